/*
 * Sets whether the feed pill shows from the badge's displayBadge flag, leaving the feed untouched.
 */
package com.welrotra.newsfeed

import com.welrotra.notifications.NavBadge

private class UpdateFeedPillFeedMutation(private val badge: NavBadge) : (FeedState) -> FeedState {
  override fun invoke(state: FeedState): FeedState {
    return state.copy(displayFeedPill = badge.displayBadge)
  }
}
