/*
 * Builds a two-option bottom sheet, with contact and cancel entries, and passes it to the
 * inherited init with a title string. Each option pairs a result object with a label and an icon.
 */
package com.welrotra.registration.viewmodel

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.registration.R

class AddressNotFoundBottomSheetViewModel : OptionsBottomSheetViewModel() {

  /**
   * A marker result with no fields; it is not a data class, so each instance is equal only to
   * itself.
   */
  class ContactWelrotraResult : BottomSheetViewModel.Result

  init {
    val actions = mutableListOf<BottomSheetOption>(
      BottomSheetOption(
        result = ContactWelrotraResult(),
        labelRes = R.string.contact_welrotra,
        imageRes = R.drawable.icon_write,
        false
      ),
      BottomSheetOption(
        result = BottomSheetViewModel.CancelResult(),
        labelRes = R.string.cancel,
        imageRes = R.drawable.icon_close_circle,
        false
      )
    )
    // Called from the constructor, so the title and options are set before any caller gets the
    // instance.
    init(
      title = R.string.nux_reskin_address_not_found_content,
      options = actions
    )
  }
}
