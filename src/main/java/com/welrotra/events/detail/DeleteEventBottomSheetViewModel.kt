/*
 * Sets up the confirm-delete bottom sheet for an event with two rows: a destructive delete row
 * that reports a DeleteEvent result and a cancel row that reports the base CancelResult.
 */
package com.welrotra.events.detail

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.events.R

import java.util.ArrayList

class DeleteEventBottomSheetViewModel : OptionsBottomSheetViewModel() {
    /**
     * Marker result that carries no data, so callers recognise the delete choice by its type.
     */
    class DeleteEvent : BottomSheetViewModel.Result

    init {
        val options = ArrayList<BottomSheetOption>().apply {
            add(
                BottomSheetOption(
                    DeleteEvent(),
                    R.string.event_bottom_sheet_delete_event_confirm,
                    R.drawable.icon_trash,
                    false,
                    isDestructive = true
                )
            )
            add(
                BottomSheetOption(
                    BottomSheetViewModel.CancelResult(),
                    R.string.event_bottom_sheet_delete_event_cancel,
                    R.drawable.icon_close_circle,
                    false
                )
            )
        }
        // Gives the sheet the delete question as its title and passes the option list as
        // unselectable, with zeros and empty strings for the remaining arguments.
        super.init(
            R.string.event_delete_this_event,
            0,
            "",
            0,
            "",
            0,
            options,
            OptionsBottomSheetViewModel.Selectability.UNSELECTABLE
        )
    }
}
