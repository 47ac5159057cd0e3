/*
 * Stateless mutation that clears the feed banner; when the feed is null, the state keeps a null
 * feed.
 */
package com.welrotra.newsfeed

@Suppress("LongParameterList")
internal object DismissBannerMutation : (FeedState) -> FeedState {
    override fun invoke(mutate: FeedState): FeedState = mutate.copy(
            feed = mutate.feed?.copy(feedBanner = null)
    )
}
