/*
 * Removes the story with storyId from the current feed through removeFeedModel; a null feed stays
 * null.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.Feed

private class StoryDeletedFeedMutation(private val storyId: String) : (FeedState) -> FeedState {
  override fun invoke(state: FeedState): FeedState {
    return state.copy(
        feed = state.feed?.removeFeedModel(storyId),
    )
  }
}
