/*
 * Builds a feed-state mutation that drops the feed model named by an ad error event; a null feed
 * stays null.
 */
package com.welrotra.newsfeed

import com.welrotra.ads.model.AdEvent

@Suppress("LongParameterList")
internal class AdErrorRemovalMutation(
    private val emittedEvent: AdEvent
) : (FeedState) -> FeedState {
    override fun invoke(mutate: FeedState): FeedState = mutate.copy(
            feed = mutate.feed?.removeFeedModel((emittedEvent as AdEvent.Error).feedModelId)
    )
}
