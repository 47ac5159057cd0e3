/*
 * Adapts AsContactSyncInterstitialNUXState's invoke into a function object that forwards a
 * ResponseReader and returns what it yields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsContactSyncInterstitialNuxStateReader : (ResponseReader) -> NuxStatesFragment.AsContactSyncInterstitialNUXState {
  override fun invoke(reader: ResponseReader) = NuxStatesFragment.AsContactSyncInterstitialNUXState.invoke(reader)
}
