/*
 * Builds the options bottom sheet for an event from four flags. init always adds four rows in the
 * order add, share, edit, delete, and each row reports one OptionResult. Only the labels of the
 * edit and delete rows depend on the flags, and the finished list then goes to the base init.
 */
package com.welrotra.events.detail

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.events.R

import java.util.ArrayList

class EventOptionsViewModel : OptionsBottomSheetViewModel() {
    enum class OptionResult : BottomSheetViewModel.Result { ADD, SHARE, EDIT, DELETE }

    fun init(isEditable: Boolean, isFlaggable: Boolean, isOwner: Boolean, isLead: Boolean) {
        // Ownership is checked first, then lead together with flaggable, then flaggable alone. For
        // example, isOwner false, isLead true and isFlaggable true gives the remove label, while
        // isLead true with isFlaggable false gives 0.
        val deleteTitle = if (isOwner) {
            R.string.event_delete_event
        } else if (isLead && isFlaggable) {
            R.string.event_remove_event
        } else if (isFlaggable) {
            R.string.event_flag_event
        } else {
            0
        }
        val options = ArrayList<BottomSheetOption>().apply {
            add(
                BottomSheetOption(
                    OptionResult.ADD,
                    R.string.event_add_to_calendar,
                    R.drawable.icon_event,
                    false
                )
            )
            add(
                BottomSheetOption(
                    OptionResult.SHARE,
                    R.string.event_share_event,
                    R.drawable.icon_share,
                    false
                )
            )
            add(
                BottomSheetOption(
                    OptionResult.EDIT,
                    labelRes = if (isEditable && isOwner) R.string.event_edit_event else 0,
                    imageRes = R.drawable.icon_edit,
                    false
                )
            )
            add(
                BottomSheetOption(
                    OptionResult.DELETE,
                    labelRes = deleteTitle,
                    imageRes = R.drawable.icon_trash,
                    false
                )
            )
        }
        super.init(0, 0, "", 0, "", 0, options, OptionsBottomSheetViewModel.Selectability.UNSELECTABLE)
    }
}
