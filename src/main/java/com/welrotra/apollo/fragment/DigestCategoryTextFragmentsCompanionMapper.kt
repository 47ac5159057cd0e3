/*
 * Exposes the companion parser of DigestCategoryText.Fragments through ResponseFieldMapper, so map
 * builds that Fragments holder by forwarding the reader unchanged.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DigestCategoryTextFragmentsCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.DigestCategoryText.Fragments> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.DigestCategoryText.Fragments.Companion.invoke(responseReader)
}
