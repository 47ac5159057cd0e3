/*
 * Turns a ResponseReader into a NuxStatesFragment.Content5 as a function object, leaving all field
 * parsing to Content5.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object AsContactSyncInterstitialNUXStateContentReader : (ResponseReader) ->
    NuxStatesFragment.Content5 {
  override fun invoke(reader: ResponseReader): NuxStatesFragment.Content5 =
      NuxStatesFragment.Content5.invoke(reader)
}
