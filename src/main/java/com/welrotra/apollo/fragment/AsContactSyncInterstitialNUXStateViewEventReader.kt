/*
 * Turns a ResponseReader into a NuxStatesFragment.ViewEvent1 as a function object, so it fits
 * wherever a (ResponseReader) -> ViewEvent1 is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object AsContactSyncInterstitialNUXStateViewEventReader : (ResponseReader) ->
    NuxStatesFragment.ViewEvent1 {
  override fun invoke(reader: ResponseReader): NuxStatesFragment.ViewEvent1 =
      NuxStatesFragment.ViewEvent1.invoke(reader)
}
