/*
 * Stores each fetched feed model in the repository, taking the ad path when an ad id was supplied.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.Interactable

import io.reactivex.functions.Consumer

class FetchPostConsumer(private val gamAdId: String?, private val repository: FeedRepository) : Consumer<FeedModel> {
  override fun accept(model: FeedModel?) {
    if (gamAdId != null) {
      // Models that are not Interactable reach the repository as null.
      repository.storeAdFeedModel(gamAdId, model as? Interactable)
    } else {
      repository.storeFeedModel(model)
    }
  }
}
