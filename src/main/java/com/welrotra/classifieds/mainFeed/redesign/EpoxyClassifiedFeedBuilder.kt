/*
 * Turns a list of classified feeds into Epoxy models, in list order. Each feed goes to the
 * renderEpoxy extension for its concrete type, and all of them share one collector.
 */
package com.welrotra.classifieds.mainFeed.redesign

import android.content.Context
import com.airbnb.epoxy.ModelCollector
import com.welrotra.blocks.rollup.RollupEventHandler
import com.welrotra.feedmodel.ClassifiedCarouselRollupFeed
import com.welrotra.feedmodel.ClassifiedFeed
import com.welrotra.feedmodel.ClassifiedGridRollupFeed
import com.welrotra.feedmodel.ClassifiedListRollupFeed
import com.welrotra.feedmodel.ClassifiedTextImageGridFeed
import com.welrotra.navigation.DeeplinkNavigator

class EpoxyClassifiedFeedBuilder(private val modelCollector: ModelCollector) {
  fun render(
    context: Context,
    feeds: List<ClassifiedFeed>,
    navigator: DeeplinkNavigator,
    eventHandler: RollupEventHandler
  ) {
    for (feed in feeds) {
      // Carousel and text-image grid feeds also receive the event handler, while list and grid
      // feeds do not. Any other feed type adds no models.
      when (feed) {
        is ClassifiedCarouselRollupFeed -> feed.renderEpoxy(modelCollector, context, navigator, eventHandler)
        is ClassifiedListRollupFeed -> feed.renderEpoxy(modelCollector, context, navigator)
        is ClassifiedGridRollupFeed -> feed.renderEpoxy(modelCollector, context, navigator)
        is ClassifiedTextImageGridFeed -> feed.renderEpoxy(modelCollector, context, navigator, eventHandler)
        else -> {}
      }
    }
  }
}
