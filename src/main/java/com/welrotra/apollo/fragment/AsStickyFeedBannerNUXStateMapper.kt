/*
 * Exposes NuxStatesFragment.AsStickyFeedBannerNUXState through Apollo's ResponseFieldMapper
 * interface; map adds no logic and forwards the unchanged reader to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsStickyFeedBannerNUXStateMapper :
    ResponseFieldMapper<NuxStatesFragment.AsStickyFeedBannerNUXState> {
  override fun map(responseReader: ResponseReader): NuxStatesFragment.AsStickyFeedBannerNUXState =
      NuxStatesFragment.AsStickyFeedBannerNUXState.invoke(responseReader)
}
