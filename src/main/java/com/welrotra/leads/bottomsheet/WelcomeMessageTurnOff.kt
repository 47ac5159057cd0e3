/*
 * Sets up a bottom sheet that confirms turning off a welcome message. The first option, labelled
 * turn off, returns an AffirmativeResult and is flagged destructive. The second is a plain cancel
 * returning a CancelResult. The description names the author.
 */
package com.welrotra.leads.bottomsheet

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.leads.R

class WelcomeMessageTurnOff(
  resourceFetcher: ResourceFetcher,
  authorName: String
) : OptionsBottomSheetViewModel() {

  init {
    val options = mutableListOf<BottomSheetOption>()

    // Here the affirming option carries isDestructive, because confirming it switches the message
    // off.
    options.add(
      BottomSheetOption(
        BottomSheetViewModel.AffirmativeResult(),
        R.string.welcome_message_preview_turn_off,
        R.drawable.icon_disabled,
        false,
        isDestructive = true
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

    init(
      R.string.welcome_message_preview_turn_off_title,
      0,
      "",
      0,
      resourceFetcher.getString(R.string.welcome_message_preview_turn_off_desc, authorName),
      0,
      options,
      Selectability.UNSELECTABLE
    )
  }
}
