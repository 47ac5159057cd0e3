/*
 * Offers DigestPostItemFragment.Group as a ResponseFieldMapper, and map hands the reader to the
 * Group companion's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GroupCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.Group> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.Group.Companion.invoke(responseReader)
}
