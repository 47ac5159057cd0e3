/*
 * Passes the given post model to the current feed's updateFeedModel and leaves the rest of the
 * state as it is; a null feed stays null.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.BasicPostFeedModel

/** Updates an existing [updated] feed model. */
private class UpdateFeedModelFeedMutation(
  private val updated: BasicPostFeedModel,
) : (FeedState) -> FeedState {

  override fun invoke(state: FeedState): FeedState {
    return state.copy(feed = state.feed?.updateFeedModel(updated))
  }
}
