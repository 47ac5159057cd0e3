/*
 * Wraps ViewEvent.invoke as a Function1 that turns a ResponseReader into a ViewEvent; the object
 * has no fields, so one instance is shared.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.ViewEvent

internal object GenericFeedItemFragmentCompanionInvoke1ViewEvent1 : Function1<ResponseReader,
    ViewEvent> {
  override fun invoke(reader: ResponseReader): ViewEvent = ViewEvent.invoke(reader)
}
