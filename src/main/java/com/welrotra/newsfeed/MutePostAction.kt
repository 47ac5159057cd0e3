/*
 * Applies a mute or unmute to one post in the repository: muting removes it by id, and unmuting
 * reinserts it at the given feed positions.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.Interactable
import com.welrotra.newsfeed.FeedRepository.FeedInsertions
import com.welrotra.newsfeed.FeedRepository.FeedPosition

import io.reactivex.functions.Action

class MutePostAction(
  private val mute: Boolean,
  private val repository: FeedRepository,
  private val feedModel: Interactable,
  private val feedPositions: List<FeedPosition>?
) : Action {
  override fun run() {
    if (mute) {
      repository.removeFeedModel(feedModel.id)
    } else {
      // Null positions become an empty insertion list.
      repository.insertFeedModel(feedModel, FeedInsertions(feedPositions ?: listOf()))
    }
  }
}
