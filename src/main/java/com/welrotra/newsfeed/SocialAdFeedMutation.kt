package com.welrotra.newsfeed

import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.Feed

private class SocialAdFeedMutation(
  private val feed: Feed,
  private val feedUpdated: BasePromoFeedModel,
) : (FeedState) -> FeedState {
  override fun invoke(state: FeedState): FeedState {
    // This starts from state.feed, not the captured feed, so any newer feed in state is kept;
    // a feed cleared meanwhile stays cleared.
    return state.copy(feed = state.feed?.updateFeedModelByCreative(feedUpdated))
  }
}
