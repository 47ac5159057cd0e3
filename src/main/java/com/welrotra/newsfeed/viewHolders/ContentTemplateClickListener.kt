/*
 * Clicks the "cta" asset of the ad's custom template ad when both exist.
 */
package com.welrotra.newsfeed.viewHolders

import android.view.View
import com.welrotra.thirdparty.ad.Ad

private class ContentTemplateClickListener(
  private val ad: Ad?
) : View.OnClickListener {
  override fun onClick(view: View?) {
    ad?.rawCustomTemplateAd?.performClick("cta")
  }
}
