/*
 * Adapts the Background.Fragments constructor that reads from a ResponseReader to Apollo's
 * ResponseFieldMapper interface, so it can be passed wherever a mapper is required.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object GenericFeedItemFragmentBackgroundFragmentsCompanionMapperInlinedInvoke1 : ResponseFieldMapper<GenericFeedItemFragment.Background.Fragments> {
  /**
   * The object has no fields, so every call builds a fresh Fragments instance and shares nothing
   * between calls.
   */
  override fun map(responseReader: ResponseReader): GenericFeedItemFragment.Background.Fragments =
      GenericFeedItemFragment.Background.Fragments(responseReader)
}
