/*
 * Sets up a bottom sheet about changing a welcome message's sender. The first option returns an
 * AffirmativeResult and the second returns a CancelResult. The description is formatted with the
 * author's name. Neither option is flagged destructive, and everything is configured in init.
 */
package com.welrotra.leads.bottomsheet

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.leads.R

class WelcomeMessageChangeSender(
  resourceFetcher: ResourceFetcher,
  authorName: String?
) : OptionsBottomSheetViewModel() {

  init {
    val options = mutableListOf<BottomSheetOption>()

    options.add(
      BottomSheetOption(
        BottomSheetViewModel.AffirmativeResult(),
        R.string.welcome_message_preview_change_sender_edit,
        R.drawable.icon_edit,
        false
      )
    )

    options.add(
      BottomSheetOption(
        BottomSheetViewModel.CancelResult(),
        R.string.cancel,
        R.drawable.icon_close_circle,
        false,
        "",
        ""
      )
    )

    // Options stay in insertion order, edit first and cancel second.
    init(
      R.string.welcome_message_preview_change_sender,
      0,
      "",
      0,
      resourceFetcher.getString(R.string.welcome_message_preview_change_sender_desc, authorName),
      0,
      options,
      Selectability.UNSELECTABLE
    )
  }
}
