/*
 * Extension helpers that read ad metadata from promo feed models with fixed fallbacks, and turn a
 * promo's tap target into the Intent to launch.
 */
package com.welrotra.newsfeed.feedmodel

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.welrotra.activity.PostcardActivity
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.HousePromoModel
import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.feedmodel.TapTargetModel
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.ApiConstants

/**
 * A GAM_AD item with an attached GAM ad yields VIDEO or DISPLAY, depending on video content.
 * Anything else yields LOADING, including a GAM_AD item whose ad is still null.
 */
fun BasePromoFeedModel.getContentType(): BasePromoFeedModel.ContentType {
  val gamAd = adContext?.gAMAd
  return if (itemType == NewsFeedRecyclerViewItemType.GAM_AD.value && (gamAd != null)) {
    if (gamAd.hasVideoContent()) {
      BasePromoFeedModel.ContentType.VIDEO
    } else {
      BasePromoFeedModel.ContentType.DISPLAY
    }
  } else {
    BasePromoFeedModel.ContentType.LOADING
  }
}

val BasePromoFeedModel.contentType: BasePromoFeedModel.ContentType
  /**
   * Both this getter and getContentType() compile to a static method taking the model, so the
   * distinct JVM name avoids a signature clash.
   */
  @JvmName("contentTypeOf") get() = getContentType()

fun BasePromoFeedModel.fetchAdvertiserId(): String {
  // Returns an empty string when either adContext or nativeAd is null, as do the order and line
  // item lookups below.
  return adContext?.nativeAd?.advertiserId ?: ""
}

fun BasePromoFeedModel.fetchOrderId(): String {
  return adContext?.nativeAd?.orderId ?: ""
}

fun BasePromoFeedModel.fetchLineItemId(): String {
  return adContext?.nativeAd?.lineItemId ?: ""
}

fun BasePromoFeedModel.fetchCreativeId(): String {
  // Unlike the other id lookups, a missing creative id falls back to "no_creative_id" rather than
  // an empty string.
  return adContext?.nativeAd?.adCreativeId ?: "no_creative_id"
}

fun TapTargetModel.buildIntent(context: Context, housePromo: HousePromoModel): Intent? {
  // NO_ACTION returns null, so callers must handle the case where there is nothing to launch.
  return when (this) {
    TapTargetModel.NO_ACTION -> {
      null
    }
    // Implicit view intent for the promo's buttonUrl, which the system resolves to an app that can
    // open it.
    TapTargetModel.WEB_LINK -> Intent(
      Intent.ACTION_VIEW,
      Uri.parse(housePromo.context.buttonUrl)
    )
    // Explicit intent to PostcardActivity, with extras selecting the map flow and recording a
    // promo entry point.
    TapTargetModel.POSTCARD -> {
      Intent(
        context,
        PostcardActivity::class.java
      ).apply {
        putExtra("POSTCARD_FLOW", FeedNavigator.PostcardFlow.POSTCARD_MAP)
        putExtra("entry_point", ApiConstants.InvitationEntryPoint.PROMO)
      }
    }
  }
}
