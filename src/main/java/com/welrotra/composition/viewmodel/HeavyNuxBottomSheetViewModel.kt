/*
 * Builds a bottom sheet whose only option is a HeavyNuxBottomSheetOption showing the given pages.
 * That option cannot be selected, and a Dismiss instance is its result. The base init runs in the
 * constructor, so the sheet is set up once the object is built.
 */
package com.welrotra.composition.viewmodel

import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.feedmodel.AllAudienceNuxStatePage
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.tracking.StandardActionTracking

class HeavyNuxBottomSheetViewModel(
  pages: List<List<AllAudienceNuxStatePage>>,
  deepLinkNavigator: DeeplinkNavigator,
  standardActionTracking: StandardActionTracking
) : OptionsBottomSheetViewModel() {

  init {
    super.init(
        0,
        0,
        "",
        0,
        "",
        0,
        listOf(
            HeavyNuxBottomSheetOption(
                optionResult = Dismiss(),
                pages = pages,
                deepLinkNavigator = deepLinkNavigator,
                standardActionTracking = standardActionTracking
            )
        ),
        OptionsBottomSheetViewModel.Selectability.UNSELECTABLE
    )
  }

  /**
   * Dismiss has no fields, so receivers can only check the result's type.
   */
  class Dismiss : BottomSheetViewModel.Result
}
