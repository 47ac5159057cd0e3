/*
 * Passes the given promo model to the current feed's updateFeedModel, keeping the other state
 * fields; a null feed stays null.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.BasePromoFeedModel

private class VideoCpvViewedFeedMutation(private val feedModel: BasePromoFeedModel) :
    (FeedState) -> FeedState {

  override fun invoke(state: FeedState): FeedState {
    return state.copy(feed = state.feed?.updateFeedModel(feedModel))
  }
}
