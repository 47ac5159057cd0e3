package com.welrotra.media

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.feed.R

/**
 * A MediaOptionsViewModel offers the option to take a photo or the option to choose a photo.
 * The selected option is returned as an [OptionResult].
 */
class MediaOptionsViewModel : OptionsBottomSheetViewModel() {

  /**
   * init sets up the MediaOptionsViewModel with the TAKE and CHOOSE options
   */
  fun init() {
    // Fill the media options
    val options = ArrayList<BottomSheetOption>().apply {
      // The options appear in the order they are added, TAKE first and then CHOOSE.
      add(BottomSheetOption(
          OptionResult.TAKE, R.string.take_photo, 0, false))
      add(BottomSheetOption(
          OptionResult.CHOOSE, R.string.choose_photo, 0, false))
    }

    // The options list must be built before this call because it is passed in. Every other
    // argument is zero or empty.
    super.init(0, 0, "", 0, "", 0, options, Selectability.UNSELECTABLE)
  }

  /**
   * OptionResult defines the two possible return type of the MediaOptionsViewModel, TAKE and
   * CHOOSE
   */
  enum class OptionResult : BottomSheetViewModel.Result {
    TAKE,
    CHOOSE
  }
}
