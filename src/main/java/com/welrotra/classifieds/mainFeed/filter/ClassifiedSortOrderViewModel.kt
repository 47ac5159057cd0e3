/*
 * Bottom sheet view model that lists three sort orders for classifieds with single selection. The
 * init block builds the options, preselects the one equal to the passed result, and passes them
 * with the title to the parent's init. Relevance, NewestFirst and ClosestFirst are the results
 * that the filter bar's sort chip supplies for DEFAULT, TIME and DISTANCE.
 */
package com.welrotra.classifieds.mainFeed.filter

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.classifieds.R

/**
 * ViewModel responsible for storing and returning a filter result.
 */
class ClassifiedSortOrderViewModel(initOption: BottomSheetViewModel.Result) :
    OptionsBottomSheetViewModel() {

  init {
    val options: MutableList<BottomSheetOption> =
        mutableListOf(
            BottomSheetOption(
                Relevance,
                R.string.classified_sort_default,
                0,
                initOption == Relevance),
            BottomSheetOption(
                NewestFirst,
                R.string.classified_sort_newest_first,
                0,
                initOption == NewestFirst),
            BottomSheetOption(
                ClosestFirst,
                R.string.classified_sort_closest_first,
                0,
                initOption == ClosestFirst))
    // Selectability.SINGLE restricts the sheet to one chosen option at a time.
    super.init(
        R.string.classifieds_sort_items_by,
        0,
        "",
        0,
        "",
        0,
        options,
        OptionsBottomSheetViewModel.Selectability.SINGLE)
  }

  object Relevance : BottomSheetViewModel.Result

  object NewestFirst : BottomSheetViewModel.Result

  object ClosestFirst : BottomSheetViewModel.Result
}
