/*
 * Adapts IdentifiedBusiness to Apollo's ResponseFieldMapper interface; map holds no state and
 * forwards the reader directly to IdentifiedBusiness.invoke for construction.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.IdentifiedBusiness

class IdentifiedBusinessFieldMapper : ResponseFieldMapper<IdentifiedBusiness> {
  override fun map(responseReader: ResponseReader): IdentifiedBusiness =
      IdentifiedBusiness.invoke(responseReader)
}
