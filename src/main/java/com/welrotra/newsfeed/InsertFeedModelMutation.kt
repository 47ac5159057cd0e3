package com.welrotra.newsfeed

import com.welrotra.feedmodel.FeedModel
import com.welrotra.newsfeed.FeedRepository.FeedInsertions
import com.welrotra.newsfeed.FeedRepository.FeedsState

/**
 * Updates every feed with a [FeedModel], at the position given by [feedInsertions] if there is one.
 * The model will also be added to [FeedsState.feedModels]
 */
class InsertFeedModelMutation(
  private val feedModel: FeedModel,
  private val feedInsertions: FeedInsertions?
) : (FeedsState) -> FeedsState {
  override fun invoke(mutate: FeedsState): FeedsState {
    // A null feedInsertions passes a null position to every feed. The map plus replaces any model
    // already stored under the same id.
    return mutate.copy(
      feeds = mutate.feeds.mapValues { (id, feed) ->
        feed.updateFeedModel(feedModel, feedInsertions?.position(id))
      },
      feedModels = mutate.feedModels + (feedModel.id to feedModel)
    )
  }
}
