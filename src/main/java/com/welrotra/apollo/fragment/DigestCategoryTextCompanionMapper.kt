/*
 * Wraps the companion invoke of DigestPostItemFragment.DigestCategoryText as a
 * ResponseFieldMapper, and map adds no checks before returning the companion's result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DigestCategoryTextCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.DigestCategoryText> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.DigestCategoryText.Companion.invoke(responseReader)
}
