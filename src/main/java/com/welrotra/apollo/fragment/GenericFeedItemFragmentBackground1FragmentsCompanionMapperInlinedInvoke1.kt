/*
 * Adapts the Background1.Fragments constructor that reads from a ResponseReader to Apollo's
 * ResponseFieldMapper interface, so it can be passed wherever a mapper is required.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object GenericFeedItemFragmentBackground1FragmentsCompanionMapperInlinedInvoke1 : ResponseFieldMapper<GenericFeedItemFragment.Background1.Fragments> {
  /**
   * The object has no fields, so every call builds a fresh Fragments instance and shares nothing
   * between calls.
   */
  override fun map(responseReader: ResponseReader): GenericFeedItemFragment.Background1.Fragments =
      GenericFeedItemFragment.Background1.Fragments(responseReader)
}
