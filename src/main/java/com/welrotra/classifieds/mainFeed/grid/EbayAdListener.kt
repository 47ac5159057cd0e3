/*
 * Defines the callbacks an eBay ad card calls, each keyed by the ad's trackingId: click,
 * moderation tap and visibility change.
 */
package com.welrotra.classifieds.mainFeed.grid

import com.welrotra.classifieds.impressionTracking.AdEpoxyListener

interface EbayAdListener : AdEpoxyListener {

  fun onAdClick(trackingId: String)

  fun onAdModerationClick(trackingId: String)

  override fun onAdVisibilityChanged(
    trackingId: String,
    position: Int,
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int
  )
}
