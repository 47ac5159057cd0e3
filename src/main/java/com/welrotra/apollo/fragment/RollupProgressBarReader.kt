/*
 * A stateless singleton function that builds FeedItemCarouselRollupFragment.RollupProgressBar by
 * forwarding the ResponseReader to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupProgressBarReader :
    Function1<ResponseReader, FeedItemCarouselRollupFragment.RollupProgressBar> {
  override fun invoke(reader: ResponseReader):
      FeedItemCarouselRollupFragment.RollupProgressBar = FeedItemCarouselRollupFragment.RollupProgressBar.invoke(reader)
}
