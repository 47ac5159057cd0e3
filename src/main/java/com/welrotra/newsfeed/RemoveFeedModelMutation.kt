package com.welrotra.newsfeed

import com.welrotra.newsfeed.FeedRepository.FeedsState

/**
 * Removes the feed model with [id] from the [FeedsState].
 */
class RemoveFeedModelMutation(private val id: String) : (FeedsState) -> FeedsState {
  /**
   * Used as a FeedsState reducer: it receives the current state and returns the next.
   */
  override fun invoke(mutate: FeedsState): FeedsState = mutate.removeFeedModel(id)
}
