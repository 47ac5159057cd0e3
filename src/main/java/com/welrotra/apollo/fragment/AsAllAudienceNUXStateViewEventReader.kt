/*
 * Turns a ResponseReader into a NuxStatesFragment.ViewEvent as a function object, leaving all
 * field parsing to ViewEvent.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object AsAllAudienceNUXStateViewEventReader : (ResponseReader) -> NuxStatesFragment.ViewEvent {
  override fun invoke(reader: ResponseReader): NuxStatesFragment.ViewEvent =
      NuxStatesFragment.ViewEvent.invoke(reader)
}
