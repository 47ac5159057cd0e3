/*
 * A singleton function from ResponseReader to FeedItemCarouselRollupFragment.FeedItemMenu, for
 * places that take a reading function instead of a mapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FeedItemMenuReader :
    Function1<ResponseReader, FeedItemCarouselRollupFragment.FeedItemMenu> {
  override fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment.FeedItemMenu =
      FeedItemCarouselRollupFragment.FeedItemMenu.invoke(reader)
}
