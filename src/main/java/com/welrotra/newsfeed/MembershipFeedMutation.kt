/*
 * Sets the state's feed to the captured feed, whatever its previous value, and keeps the other
 * state fields unchanged.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.Feed

@Suppress("LongParameterList")
internal class MembershipFeedMutation(
    private val feed: Feed
) : (FeedState) -> FeedState {
    override fun invoke(mutate: FeedState) = mutate.copy(
            feed = feed
    )
}
