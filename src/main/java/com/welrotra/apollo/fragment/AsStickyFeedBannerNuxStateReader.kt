/*
 * Turns AsStickyFeedBannerNUXState parsing into a stateless singleton function; each call hands
 * the given ResponseReader directly to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsStickyFeedBannerNuxStateReader : Function1<ResponseReader, NuxStatesFragment.AsStickyFeedBannerNUXState> {
  override fun invoke(responseReader: ResponseReader): NuxStatesFragment.AsStickyFeedBannerNUXState =
      NuxStatesFragment.AsStickyFeedBannerNUXState.invoke(responseReader)
}
