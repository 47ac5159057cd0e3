/*
 * Adapts the ContentV1 constructor that reads from a ResponseReader to Apollo's
 * ResponseFieldMapper interface, so it can be passed wherever a mapper is required.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.ContentV1

object GenericFeedItemFragmentContentV1CompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<ContentV1> {
  /**
   * The object has no fields, so each call builds a new ContentV1 and shares nothing between
   * calls.
   */
  override fun map(responseReader: ResponseReader): ContentV1 = ContentV1(responseReader)
}
