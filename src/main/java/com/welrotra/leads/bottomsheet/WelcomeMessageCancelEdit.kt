/*
 * Sets up a two-option bottom sheet for leaving a welcome message edit. The first option, labelled
 * by the continue string, returns an AffirmativeResult. The second, labelled by the discard
 * string, returns a CancelResult. All setup runs in init, so the sheet is ready as soon as it is
 * constructed.
 */
package com.welrotra.leads.bottomsheet

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.leads.R

class WelcomeMessageCancelEdit(
  resourceFetcher: ResourceFetcher
) : OptionsBottomSheetViewModel() {

  init {
    val options = mutableListOf<BottomSheetOption>()

    options.add(
      BottomSheetOption(
        BottomSheetViewModel.AffirmativeResult(),
        R.string.welcome_message_cancel_edit_continue,
        R.drawable.icon_write_filled,
        false
      )
    )

    // Here the cancelling option is the one flagged destructive, which is the reverse of
    // WelcomeMessageTurnOff.
    options.add(
      BottomSheetOption(
        BottomSheetViewModel.CancelResult(),
        R.string.welcome_message_cancel_edit_discard,
        R.drawable.icon_close_circle,
        false,
        "",
        "",
        isDestructive = true
      )
    )

    // Only the description is resolved to text through resourceFetcher, while the title is passed
    // as a resource id.
    init(
      R.string.welcome_message_cancel_edit_title,
      0,
      "",
      0,
      resourceFetcher.getString(R.string.welcome_message_cancel_edit_desc),
      0,
      options,
      Selectability.UNSELECTABLE
    )
  }
}
