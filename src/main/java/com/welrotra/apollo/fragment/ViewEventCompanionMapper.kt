/*
 * Implements ResponseFieldMapper by passing each reader given to map straight to
 * GenericFeedItemFragment.ViewEvent.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ViewEventCompanionMapper : ResponseFieldMapper<GenericFeedItemFragment.ViewEvent> {
  override fun map(responseReader: ResponseReader): GenericFeedItemFragment.ViewEvent =
      GenericFeedItemFragment.ViewEvent.invoke(responseReader)
}
