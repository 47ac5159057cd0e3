/*
 * Turns taps on a carousel rollup into deep-link navigation: each callback looks up a URL, builds
 * an intent through the navigator and starts it from the held context. Other rollup events keep
 * the base class behaviour.
 */
package com.welrotra.classifieds.mainFeed.redesign

import android.content.Context
import android.net.Uri
import com.welrotra.blocks.rollup.SimpleRollupEventHandler
import com.welrotra.feedmodel.CarouselRollup
import com.welrotra.navigation.DeeplinkNavigator

class ClassifiedCarouselRollupHandler(
  private val context: Context,
  private val carouselRollup: CarouselRollup,
  private val navigator: DeeplinkNavigator,
) : SimpleRollupEventHandler() {

  override fun onCardClicked(contentId: String, position: Int) {
    val rollupItem = carouselRollup.getRollupItemById(contentId)
    // The item's link wins, and the action URL is only a fallback; with neither, no navigation
    // happens.
    val rollupItemUrl = rollupItem.link ?: rollupItem.action?.url

    if (rollupItemUrl.isNullOrEmpty().not()) {
      val uri = Uri.parse(rollupItemUrl)
      navigator.createDeepLinkIntentWithUri(context, uri).also {
        it.putExtra("feed_model_id", rollupItem.id)
        context.startActivity(it)
      }
    }
  }

  override fun onRollupCTAClicked() {
    val ctaUrl = carouselRollup.cta?.url

    if (ctaUrl.isNullOrEmpty().not()) {
      val uri = Uri.parse(ctaUrl!!)
      navigator.createDeepLinkIntentWithUri(context, uri).also {
        context.startActivity(it)
      }
    }
  }
}
