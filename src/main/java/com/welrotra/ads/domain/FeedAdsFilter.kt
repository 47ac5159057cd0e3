package com.welrotra.ads.domain

import com.welrotra.ads.model.AdType
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.thirdparty.ThirdPartyPromoStoryState
import io.reactivex.functions.Function
import kotlin.collections.HashSet

class FeedAdsFilter(
  private val feedModels: List<BasePromoFeedModel?>,
  private val interactor: AdsInteractor,
  private val feedModelIdSet: HashSet<String>,
  private val adType: AdType,
  private val isFreshFeed: Boolean
) : Function<CurrentUserSession, List<Pair<Int, BasePromoFeedModel>>> {
  /**
   * The session value is unused. It only triggers the filtering.
   */
  override fun apply(t: CurrentUserSession): List<Pair<Int, BasePromoFeedModel>> {
    // Indexes are positions after dropping nulls and duplicates, not in feedModels. Example: [A,
    // null, A, B] with an empty set gives A at 0 and B at 1. Every id, third-party or not, is
    // added to the shared set, so repeated calls skip it.
    val adPairs = feedModels.filterNotNull()
        // Keep only models whose id is not yet in `feedModelIdSet`, recording each id as seen.
        .filter { feedModelIdSet.contains(it.id).apply { feedModelIdSet.add(it.id) }.not() }
        .mapIndexed { index, basePromoFeedModel ->
          index to basePromoFeedModel
        }
        .filter { it.second.isThirdPartyAd() }

    // Models already holding an ad get the session id and are then dropped, so only ad-less slots
    // are returned.
    return adPairs.map {
          // Assign the current ad session id to models that already hold an ad.
          if (it.second.adContext?.nativeAd != null) {
            it.second.adContext?.adSessionId = interactor.getAdSessionId(
                adType = adType
            )
          }
          it
        }
        .filter { it.second.adContext?.nativeAd == null }
        .map {
          // Reset context when new feed fetched
          if (isFreshFeed && it.second.adContext?.state != ThirdPartyPromoStoryState.NOT_LOADED) {
            it.second.adContext?.reset()
          }
          it
        }
        .also {
          if (it.isEmpty()) {
            interactor.logger.v("ADS --> Adspairs.isEmpty")
          }
        }
  }
}
