/*
 * Builds the fixed option list for a bottom sheet offering edit, share and remove on one of the
 * user's listings, then hands it to the inherited init. Each option carries its own empty Result
 * class, so the chosen action is told apart by type.
 */
package com.welrotra.classifieds.userListing

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.classifieds.R

class UserListingsOptionsViewModel : OptionsBottomSheetViewModel() {

    init {
        val options = ArrayList<BottomSheetOption>()

        // ArrayList keeps insertion order, so edit, share, remove is the order passed to init.
        options.add(
            BottomSheetOption(
                EditListing(),
                R.string.edit_user_listing,
                R.drawable.icon_edit,
                false,
                "",
                ""
            )
        )

        options.add(
            BottomSheetOption(
                ShareListing(),
                R.string.share_user_listing,
                R.drawable.icon_share,
                false,
                "",
                ""
            )
        )

        // Only this option passes a seventh argument, true; the edit and share options omit it.
        options.add(
            BottomSheetOption(
                RemoveListing(),
                R.string.remove_user_listing,
                R.drawable.icon_delete,
                false,
                "",
                "",
                true
            )
        )

        // Called after all three options are added; every other argument is zero or empty, with
        // UNSELECTABLE selectability.
        super.init(
            0,
            0,
            "",
            0,
            "",
            0,
            options,
            OptionsBottomSheetViewModel.Selectability.UNSELECTABLE
        )
    }

    /**
     * Marker types with no members; only their class identifies the picked option.
     */
    class EditListing : BottomSheetViewModel.Result

    class ShareListing : BottomSheetViewModel.Result

    class RemoveListing : BottomSheetViewModel.Result
}
