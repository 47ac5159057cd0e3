/*
 * A stateless singleton function from ResponseReader to
 * FeedItemCarouselRollupFragment.RollupByline, delegating all reading to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupBylineReader :
    Function1<ResponseReader, FeedItemCarouselRollupFragment.RollupByline> {
  override fun invoke(reader: ResponseReader):
      FeedItemCarouselRollupFragment.RollupByline = FeedItemCarouselRollupFragment.RollupByline.invoke(reader)
}
