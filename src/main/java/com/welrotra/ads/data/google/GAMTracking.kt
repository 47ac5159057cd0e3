package com.welrotra.ads.data.google

import com.welrotra.feedmodel.BasePromoFeedModel

fun BasePromoFeedModel.fetchAdvertiserId() = (this.adContext?.nativeAd)?.advertiserId ?: ""

fun BasePromoFeedModel.fetchOrderId() = (this.adContext?.nativeAd)?.orderId ?: ""

fun BasePromoFeedModel.fetchLineItemId() = (this.adContext?.nativeAd)?.lineItemId ?: ""

/**
 * A missing creative id becomes a fixed marker, while the ids above fall back to an empty string.
 */
fun BasePromoFeedModel.fetchCreativeId() = (this.adContext?.nativeAd)?.adCreativeId ?: "no_creative_id"
