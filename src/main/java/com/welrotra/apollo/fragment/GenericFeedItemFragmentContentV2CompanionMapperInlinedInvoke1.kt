/*
 * Adapts the ContentV2 constructor that reads from a ResponseReader to Apollo's
 * ResponseFieldMapper interface, so it can be passed wherever a mapper is required.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.ContentV2

object GenericFeedItemFragmentContentV2CompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<ContentV2> {
  /**
   * The object has no fields, so each call builds a new ContentV2 and shares nothing between
   * calls.
   */
  override fun map(responseReader: ResponseReader): ContentV2 = ContentV2(responseReader)
}
