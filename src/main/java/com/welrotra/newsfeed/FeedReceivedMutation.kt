/*
 * Replaces the state's feed with the captured feed, whatever the state held before, including
 * null.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.Feed

@Suppress("LongParameterList")
internal class FeedReceivedMutation(
    private val currentFeed: Feed
) : (FeedState) -> FeedState {
    override fun invoke(mutate: FeedState): FeedState = mutate.copy(
            feed = currentFeed
    )
}
