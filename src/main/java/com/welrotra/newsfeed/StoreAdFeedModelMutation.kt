package com.welrotra.newsfeed

import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.Interactable
import com.welrotra.newsfeed.FeedRepository.FeedInsertions
import com.welrotra.newsfeed.FeedRepository.FeedsState

/**
 * Finds the [BasePromoFeedModel] stored under the id of [socialFeedModel], or else one whose share id
 * equals that id, and updates every feed with the social ad version created from it. If there is no
 * such [BasePromoFeedModel], then this does nothing. The new model is also added to [FeedsState.feedModels].
 *
 * @param socialFeedModel social feed model to hydrate [BasePromoFeedModel] with
 * @param gamId gamId of promo ad
 */
class StoreAdFeedModelMutation(
  private val socialFeedModel: Interactable,
  private val gamId: String
) : (FeedsState) -> FeedsState {
  override fun invoke(mutate: FeedsState): FeedsState {
    val id = socialFeedModel
        .id
    val feedStateItem = socialFeedModel
    // NONE requests no particular position in any feed.
    val feedPosition = FeedInsertions.NONE
    // A direct id hit wins; otherwise the first promo whose shareId matches is used. A direct hit
    // that is not a BasePromoFeedModel becomes null without trying the shareId search.
    val promoFeedModel = (
        mutate.feedModels[id] ?: mutate.feedModels.values
            .filterIsInstance<BasePromoFeedModel>()
            .firstOrNull { it is Interactable && it.shareId == id }
    ) as? BasePromoFeedModel
    val socialFeedModelToInsert = promoFeedModel?.createSocialAdFeedModel(
        interactable = feedStateItem,
        adId = gamId
    )
    // With no matching promo, the state is returned unchanged.
    return socialFeedModelToInsert?.let { newFeedModel ->
      mutate.copy(
          feeds = mutate.feeds.mapValues { (id, feed) ->
            feed.updateFeedModel(newFeedModel, feedPosition.position(id))
          },
          feedModels = mutate.feedModels + (newFeedModel.id to newFeedModel)
      )
    } ?: mutate
  }
}
