/*
 * Removes the dismissed promo's model from the feed by its id; when the feed is null, the state
 * keeps a null feed.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.PromoTrackable

@Suppress("LongParameterList")
internal class PromoDismissMutation(
    private val feedModel: PromoTrackable
) : (FeedState) -> FeedState {
    override fun invoke(mutate: FeedState): FeedState = mutate.copy(
            feed = mutate.feed?.removeFeedModel(feedModel.id)
    )
}
