/*
 * A stateless singleton function that reads FeedItemCarouselRollupFragment.RollupCTA by passing
 * the ResponseReader to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupCTAReader :
    Function1<ResponseReader, FeedItemCarouselRollupFragment.RollupCTA> {
  override fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment.RollupCTA =
      FeedItemCarouselRollupFragment.RollupCTA.invoke(reader)
}
