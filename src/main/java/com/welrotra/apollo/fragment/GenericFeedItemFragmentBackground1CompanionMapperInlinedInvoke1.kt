/*
 * Adapts the Background1 constructor that reads from a ResponseReader to Apollo's
 * ResponseFieldMapper interface, so it can be passed wherever a mapper is required.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object GenericFeedItemFragmentBackground1CompanionMapperInlinedInvoke1 : ResponseFieldMapper<GenericFeedItemFragment.Background1> {
  /**
   * The object has no fields, so this one shared instance serves every mapping call.
   */
  override fun map(responseReader: ResponseReader): GenericFeedItemFragment.Background1 =
      GenericFeedItemFragment.Background1(responseReader)
}
