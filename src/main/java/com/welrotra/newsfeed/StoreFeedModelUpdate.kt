package com.welrotra.newsfeed

import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.Position

/**
 * Insert a [FeedModel] into the feed models and update every [Feed] with it. If [feedToAddTo]
 * is provided, the feed with that id gets the model inserted at its end.
 */
internal class StoreFeedModelUpdate(
    private val feedModel: FeedModel,
    private val feedToAddTo: FeedContentId?
) : (FeedRepository.FeedsState) -> FeedRepository.FeedsState {
  override fun invoke(feedState: FeedRepository.FeedsState): FeedRepository.FeedsState {

    // The feed model to insert indexed by its id
    val insertedFeeds = listOf(feedModel).associateBy { it.id }
    // When feedToAddTo is null, insertions is null too, so every feed receives a null position for
    // the model.
    val insertions = feedToAddTo?.let { FeedRepository.FeedInsertions(it, Position.End) }

    val feeds = feedState.feeds.mapValues { (id, feed) ->
      feed.updateFeedModel(feedModel, insertions?.position(id))
    }

    // Map plus lets the new model replace any stored model with the same id.
    return feedState.copy(
        feeds = feeds,
        feedModels = feedState.feedModels + insertedFeeds)
  }
}
