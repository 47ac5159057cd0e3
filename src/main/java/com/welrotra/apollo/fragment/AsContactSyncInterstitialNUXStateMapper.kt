/*
 * Exposes NuxStatesFragment.AsContactSyncInterstitialNUXState through Apollo's ResponseFieldMapper
 * interface, so any caller holding a mapper can build it; map only forwards the reader to that
 * type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsContactSyncInterstitialNUXStateMapper :
    ResponseFieldMapper<NuxStatesFragment.AsContactSyncInterstitialNUXState> {
  override fun map(responseReader: ResponseReader):
      NuxStatesFragment.AsContactSyncInterstitialNUXState =
      NuxStatesFragment.AsContactSyncInterstitialNUXState.invoke(responseReader)
}
