/*
 * Builds a mutation that puts the given promo model into the current feed through updateFeedModel,
 * keeping the rest of the state as it was; a null feed is left null.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.BasePromoFeedModel

@Suppress("LongParameterList")
internal class FeedModelReplaceMutation(
    private val feedModel: BasePromoFeedModel
) : (FeedState) -> FeedState {
    override fun invoke(mutate: FeedState): FeedState = mutate.copy(
            feed = mutate.feed?.updateFeedModel(feedModel)
    )
}
