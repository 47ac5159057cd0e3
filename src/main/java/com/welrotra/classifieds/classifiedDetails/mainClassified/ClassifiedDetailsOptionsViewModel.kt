/*
 * Builds the choices for a listing's options bottom sheet. Author and viewer choices go into
 * separate lists during init, and only one list reaches the base view model. Each choice pairs a
 * string label with a new marker result instance.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.classifieds.R
import com.welrotra.store.ContentStore

class ClassifiedDetailsOptionsViewModel(
  isAuthor: Boolean,
  hasLimitedAccess: Boolean,
  contentStore: ContentStore
) : OptionsBottomSheetViewModel() {
  init {
    val authorOptions = mutableListOf<BottomSheetOption>()
    val viewerOptions = mutableListOf<BottomSheetOption>()
    // Under limited access, authors lose Edit but still get Remove.
    if (!hasLimitedAccess) {
      authorOptions.add(
        BottomSheetOption(
          result = EditListing(),
          labelRes = R.string.edit_listing
        )
      )
    }

    authorOptions.add(
      BottomSheetOption(
        result = RemoveListing(),
        labelRes = R.string.remove_listing
      )
    )

    viewerOptions.add(
      BottomSheetOption(
        result = ShareListing(),
        labelRes = R.string.share_listing
      )
    )

    // The comparison with false leaves Report out when there is no session or when the flag
    // returns true.
    if (contentStore.getCurrentUserSession()?.isUnverifiedFeedEnabled() == false) {
      viewerOptions.add(
        BottomSheetOption(
          result = ReportListing(),
          labelRes = R.string.report_listing
        )
      )
    }

    // A viewer never sees Edit or Remove, and an author never sees Share or Report.
    super.init(
      0,
      0,
      "",
      0,
      "",
      0,
      if (isAuthor) authorOptions else viewerOptions,
      OptionsBottomSheetViewModel.Selectability.UNSELECTABLE
    )
  }

  /**
   * These are stateless marker types that tell the chosen options apart.
   */
  class RemoveListing : BottomSheetViewModel.Result

  class EditListing : BottomSheetViewModel.Result

  class ShareListing : BottomSheetViewModel.Result

  class ReportListing : BottomSheetViewModel.Result
}
