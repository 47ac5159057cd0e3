/*
 * Wraps nested lists of NUX pages as one bottom sheet option that draws a single
 * HeavyNuxPageEpoxyModel_ instead of a labelled row. The model's dismiss handler calls
 * onOptionClicked, so the hosting sheet handles a dismiss as a click on this option with
 * optionResult.
 */
package com.welrotra.composition.viewmodel

import android.content.Context
import com.airbnb.epoxy.ModelCollector
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.composition.epoxy.HeavyNuxPageEpoxyModel_
import com.welrotra.feedmodel.AllAudienceNuxStatePage
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.tracking.StandardActionTracking

data class HeavyNuxBottomSheetOption(
  val optionResult: BottomSheetViewModel.Result,
  val pages: List<List<AllAudienceNuxStatePage>>,
  val deepLinkNavigator: DeeplinkNavigator,
  val standardActionTracking: StandardActionTracking
) : BottomSheetOption(result = optionResult, label = "HeavyNux") {

  override fun buildOption(
    epoxyController: ModelCollector,
    context: Context,
    action: () -> Unit
  ) {
    epoxyController.add(
        HeavyNuxPageEpoxyModel_()
            .id("heavy_nux_carousel")
            .pages(pages)
            .deepLinkNavigator(deepLinkNavigator)
            .dismiss { onOptionClicked() }
            .standardActionTracking(standardActionTracking)
    )
  }
}
