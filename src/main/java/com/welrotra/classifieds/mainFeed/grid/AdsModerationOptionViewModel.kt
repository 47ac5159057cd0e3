/*
 * Builds a bottom sheet of ad moderation options holding one entry, whose result is
 * AboutSponsoredPost, and hands them to the parent's init as unselectable options.
 */
package com.welrotra.classifieds.mainFeed.grid

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.classifieds.R

class AdsModerationOptionViewModel : OptionsBottomSheetViewModel() {

    /**
     * Property initializers run before the init block, so this list exists when super.init
     * receives it.
     */
    private val moderationOptions = buildList {
        add(BottomSheetOption(AboutSponsoredPost(), R.string.about_sponsored_posts, 0, false))
    }

    init {
        super.init(
            0,
            0,
            "",
            0,
            "",
            0,
            moderationOptions,
            OptionsBottomSheetViewModel.Selectability.UNSELECTABLE,
        )
    }

    /**
     * Has no members, so only its type tells which option was picked.
     */
    class AboutSponsoredPost : BottomSheetViewModel.Result
}
