/*
 * Bottom sheet view model that offers three distance ranges for the classifieds filter, with
 * single selection. The init block builds the option list, marks as selected the entry equal to
 * the passed result, and then hands everything to the parent's init. The three objects serve both
 * as option keys and as the results that initOption is compared against.
 */
package com.welrotra.classifieds.mainFeed.filter

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.classifieds.R

/**
 * ViewModel responsible for storing and returning a filter result.
 */
class ClassifiedFilterDistanceViewModel(initOption: BottomSheetViewModel.Result) :
    OptionsBottomSheetViewModel() {

  init {
    // Selection works by equality with the singleton objects, so an initOption that is none of the
    // three leaves no option preselected.
    val options: MutableList<BottomSheetOption> =
        mutableListOf(
            BottomSheetOption(
                Neighborhood,
                R.string.just_my_neighborhood,
                0,
                initOption == Neighborhood),
            BottomSheetOption(
                NearbyNeighborhoods,
                R.string.privacy_settings_nearby_neighborhood,
                0,
                initOption == NearbyNeighborhoods),
            BottomSheetOption(
                BroaderLocalArea,
                R.string.broader_local_area,
                0,
                initOption == BroaderLocalArea))
    super.init(
        R.string.classifieds_showing_items_from,
        0,
        "",
        0,
        "",
        0,
        options,
        OptionsBottomSheetViewModel.Selectability.SINGLE)
  }

  object Neighborhood : BottomSheetViewModel.Result

  object NearbyNeighborhoods : BottomSheetViewModel.Result

  object BroaderLocalArea : BottomSheetViewModel.Result
}
