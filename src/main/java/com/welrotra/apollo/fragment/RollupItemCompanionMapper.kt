/*
 * Implements ResponseFieldMapper for RollupItem; map forwards the ResponseReader to
 * RollupItem.invoke, so how an item is read is decided there and not here.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RollupItemCompanionMapper :
    ResponseFieldMapper<FeedItemCarouselRollupFragment.RollupItem> {
  override fun map(responseReader: ResponseReader): FeedItemCarouselRollupFragment.RollupItem =
      FeedItemCarouselRollupFragment.RollupItem.invoke(responseReader)
}
