/*
 * A state transformation that stores one feed under its content id, delegating to
 * FeedsState.storeFeed along with whether the feed is fresh.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.newsfeed.FeedRepository.FeedsState

class StoreFeedMutation(
  private val feedContentId: FeedContentId,
  private val feedWithPinnedPost: Feed,
  private val isFreshFeed: Boolean
) : (FeedsState) -> FeedsState {
  override fun invoke(mutate: FeedsState): FeedsState {
    return mutate.storeFeed(feedContentId, feedWithPinnedPost, isFreshFeed)
  }
}
