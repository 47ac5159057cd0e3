/*
 * Drops the loaded feed to null and hides the feed pill.
 */
package com.welrotra.newsfeed

private object RefreshFeedMutation : (FeedState) -> FeedState {
  override fun invoke(state: FeedState): FeedState {
    return state.copy(feed = null, displayFeedPill = false)
  }
}
