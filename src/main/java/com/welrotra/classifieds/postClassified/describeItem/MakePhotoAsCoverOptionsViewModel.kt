/*
 * Bottom sheet view model offering two unselectable options for a chosen photo: set it as cover,
 * or delete it. Each option is tied to its own result class.
 */
package com.welrotra.classifieds.postClassified.describeItem

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.classifieds.R

class MakePhotoAsCoverOptionsViewModel : OptionsBottomSheetViewModel() {

  /**
   * Empty classes whose types alone tell the two options apart.
   */
  class CoverPhotoResult: BottomSheetViewModel.Result
  class DeletePhotoResult: BottomSheetViewModel.Result

  init {
    // Configures the parent once during construction; the delete option passes one more argument
    // than the cover option, a trailing true.
    init(
      0,
      0,
      "",
      0,
      "",
      0,
      listOf(
        BottomSheetOption(
          CoverPhotoResult(),
          R.string.set_cover_photo,
          R.drawable.ic_change_photo_cover,
          false,
          "",
          ""
        ),
        BottomSheetOption(
          DeletePhotoResult(),
          R.string.delete_photo,
          R.drawable.icon_close_circle,
          false,
          "",
          "",
          true
        )
      ),
      OptionsBottomSheetViewModel.Selectability.UNSELECTABLE
    )
  }
}
