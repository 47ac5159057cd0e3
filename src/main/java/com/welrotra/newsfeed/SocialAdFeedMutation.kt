package com.welrotra.newsfeed

import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.Feed

private class SocialAdFeedMutation(
  private val feed: Feed,
  private val feedUpdated: BasePromoFeedModel,
) : (FeedState) -> FeedState {
  override fun invoke(state: FeedState): FeedState {
    // This starts from the captured feed, not state.feed, so any newer feed in state is replaced.
    return state.copy(feed = feed.updateFeedModelByCreative(feedUpdated))
  }
}
