/*
 * Hands the given Interactable to the current feed's updateFeedModel; when no feed is loaded, feed
 * stays null.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.Interactable

private class ToggleCommentsFeedMutation(private val interactable: Interactable) :
    (FeedState) -> FeedState {

  override fun invoke(state: FeedState): FeedState {
    return state.copy(
        feed = state.feed?.updateFeedModel(interactable),
    )
  }
}
