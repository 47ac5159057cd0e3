/*
 * Puts the prefetched ad's feed model into the current feed through updateFeedModel; the event
 * must be AdEvent.PreFetchAd, or the cast throws.
 */
package com.welrotra.newsfeed

import com.welrotra.ads.model.AdEvent

@Suppress("LongParameterList")
internal class PreFetchAdMutation(
    private val emittedEvent: AdEvent
) : (FeedState) -> FeedState {
    override fun invoke(mutate: FeedState): FeedState = mutate.copy(
            feed = mutate.feed?.updateFeedModel((emittedEvent as AdEvent.PreFetchAd).feedModel)
    )
}
