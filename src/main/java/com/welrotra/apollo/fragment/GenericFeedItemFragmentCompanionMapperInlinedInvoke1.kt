/*
 * Adapts the GenericFeedItemFragment constructor that reads from a ResponseReader to Apollo's
 * ResponseFieldMapper interface, so the whole fragment can be mapped through one shared object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object GenericFeedItemFragmentCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<GenericFeedItemFragment> {
  /**
   * Each call builds a new fragment; the object has no fields.
   */
  override fun map(responseReader: ResponseReader): GenericFeedItemFragment =
      GenericFeedItemFragment(responseReader)
}
