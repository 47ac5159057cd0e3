/*
 * Builds the profile menu sheet from up to three optional labels, adding one option for each label
 * that is not null. Options always appear in the order mute, block, report, whatever the parameter
 * order. Each option carries a new instance of its own Result class, so callers tell choices apart
 * by type. Every call builds a fresh list and passes it with the title to `init`.
 */
package com.welrotra.profile.neighbor.viewmodel

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.profile.R

/**
 * ViewModel for the profile menu bottomsheet.
 */
class ProfileMenuBottomSheetViewModel : OptionsBottomSheetViewModel() {

    /**
     * The label text is supplied directly by the caller. If all three labels are null, `init`
     * receives an empty options list.
     */
    fun update(muteOptionLabel: String?, reportOptionLabel: String?, blockOptionLabel: String?, blocked: Boolean) {
        val options = mutableListOf<BottomSheetOption>()

        // If we don't have an option label, do not add it
        muteOptionLabel?.let { label ->
            options.add(
                BottomSheetOption(
                    ToggleMuteUser(),
                    0,
                    R.drawable.blocks_icon_mute,
                    false,
                    label
                )
            )
        }

        // `blocked` only affects this icon: true shows the unblock icon, false the block icon. The
        // caller must pass a label that matches the current state.
        blockOptionLabel?.let { label ->
            options.add(
                BottomSheetOption(
                    ToggleBlockUser(),
                    0,
                    if (blocked)
                        R.drawable.blocks_icon_unblock
                        else R.drawable.blocks_icon_block,
                    false,
                    label
                )
            )
        }

        // Added last and flagged destructive, so a present report option always ends the menu.
        reportOptionLabel?.let { label ->
            options.add(
                BottomSheetOption(
                    ReportUser(),
                    0,
                    R.drawable.blocks_icon_report,
                    false,
                    label,
                    isDestructive = true
                )
            )
        }

        init(
            title = R.string.profile_menu_dialog_title,
            options = options
        )
    }

    class ToggleMuteUser : BottomSheetViewModel.Result
    class ToggleBlockUser : BottomSheetViewModel.Result
    class ReportUser : BottomSheetViewModel.Result
}
