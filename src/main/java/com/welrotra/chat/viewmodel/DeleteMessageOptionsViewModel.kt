/*
 * Defines the confirmation sheet for deleting a chat message: a titled options sheet with two
 * choices, a confirm option that produces an affirmative result and a cancel option that produces
 * a cancel result, and no option left selected.
 */
package com.welrotra.chat.viewmodel

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.chat.R

internal class DeleteMessageOptionsViewModel : OptionsBottomSheetViewModel() {

    init {
        // Options are passed in list order, confirm before cancel, and each pairs a result type
        // with its label and icon resources.
        super.init(
            R.string.delete_message_title,
            0,
            "",
            0,
            "",
            0,
            arrayListOf(
                BottomSheetOption(
                    BottomSheetViewModel.AffirmativeResult(),
                    R.string.delete_message_confirm,
                    R.drawable.ic_icon_trash,
                    false,
                    "",
                    "",
                    true
                ),
                BottomSheetOption(
                    BottomSheetViewModel.CancelResult(),
                    R.string.delete_message_cancel,
                    R.drawable.icon_close_circle,
                    false,
                    "",
                    ""
                )
            ),
            Selectability.UNSELECTABLE
        )
    }
}
