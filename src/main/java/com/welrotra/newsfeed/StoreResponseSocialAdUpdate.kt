package com.welrotra.newsfeed

import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.Position

/**
 * Turns a promo ad into a social ad and stores it. The state is returned unchanged when no
 * matching promo is found.
 */
internal class StoreResponseSocialAdUpdate(
    private val adId: String,
    private val feedContentId: FeedContentId,
    private val feedModel: Interactable
) : (FeedRepository.FeedsState) -> FeedRepository.FeedsState {
  override fun invoke(feedState: FeedRepository.FeedsState): FeedRepository.FeedsState {
    // Find the ad by its id, or by its share id among the promo models
    val ad: FeedModel? = feedState.feedModels[adId]
                 ?: feedState.feedModels.values
                     .filterIsInstance<BasePromoFeedModel>()
                     .firstOrNull { (it as? Interactable)?.shareId == adId }

    // Null when no ad matched, or when the match is not a BasePromoFeedModel.
    val updatedAd = (ad as? BasePromoFeedModel)?.createSocialAdFeedModel(feedModel, adId)

    return if (updatedAd != null) {
      // Update every feed with the social ad, inserting it at the end of the given feed
      val insertions = FeedRepository.FeedInsertions(feedContentId, Position.End)
      val feeds = feedState.feeds.mapValues { (id, feed) ->
        feed.updateFeedModel(updatedAd, insertions.position(id))
      }
      // Stored under updatedAd.id, replacing any entry with that id.
      feedState.copy(feeds = feeds, feedModels = feedState.feedModels + mapOf(updatedAd.id to updatedAd))
    }
    else {
      feedState
    }
  }
}
