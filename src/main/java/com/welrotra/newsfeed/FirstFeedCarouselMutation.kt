/*
 * Writes the carousel feed's first model into the current feed through updateFeedModel, with null
 * as the second argument; an empty carousel list makes index 0 throw.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.Feed

@Suppress("LongParameterList")
internal class FirstFeedCarouselMutation(
    private val carouselFeed: Feed
) : (FeedState) -> FeedState {
    override fun invoke(mutate: FeedState): FeedState = mutate.copy(
            feed = mutate.feed?.updateFeedModel(carouselFeed.feedModels[0], null)
    )
}
