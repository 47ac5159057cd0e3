/*
 * Clicks the given asset key on the ad's custom template ad, skipping null ad.
 */
package com.welrotra.newsfeed.viewHolders

import com.welrotra.thirdparty.ad.Ad

private class CarouselClickAction(
  private val gamAd: Ad?
) : (String) -> Unit {
  override fun invoke(assetKey: String) {
    gamAd?.rawCustomTemplateAd?.performClick(assetKey)
  }
}
