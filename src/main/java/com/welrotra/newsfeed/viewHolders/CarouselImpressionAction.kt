package com.welrotra.newsfeed.viewHolders

import com.welrotra.ads.data.google.AdCarouselItemImpression
import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext

private class CarouselImpressionAction(
  private val gamTracking: GAMTracking,
  private val holder: GAMAdStoryViewHolder,
  private val feedModel: BasePromoFeedModel,
  private val adContext: AdContext?,
  private val gamAd: Ad?
) : (Int, Long) -> Unit {
  /**
   * slot is zero-based and cardNumber is one-based, so slot 0 is logged as 1. If the ad or
   * context is null, those fields are sent as null.
   */
  override fun invoke(slot: Int, timeFromLastEvent: Long) {
    gamTracking.carouselItemImpression(
      AdCarouselItemImpression(
        holder.userId,
        feedModel.adSessionId,
        adContext?.googleRequestId,
        intendedSlot = feedModel.intendedSlot,
        sponsor = gamAd?.sponsorName,
        creativeId = gamAd?.adCreativeId,
        context = holder.adTrackingContext,
        lineItemId = gamAd?.lineItemId,
        advertiserId = gamAd?.advertiserId,
        cardNumber = slot + 1
      )
    )
  }
}
