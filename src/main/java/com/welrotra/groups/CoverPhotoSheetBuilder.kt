/*
 * Fills a bottom sheet with two cover photo choices, taking a picture or uploading from the
 * gallery, by adding option rows to the given Epoxy controller each time it is invoked. Each row
 * runs its own callback and then dismisses the sheet.
 */
package com.welrotra.groups

import com.welrotra.groups.UserGroupsDetailPageUtil.bottomSheetOption
import com.airbnb.epoxy.EpoxyController
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.mvrx.NoState
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feed.R
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.styledText.FontType
import com.welrotra.styledText.StandardIcon

/**
 * Builds out the Cover Photo options for the bottom sheet,
 * to upload from gallery or take a photo
 */
class CoverPhotoSheetBuilder(
        private val epoxyController: EpoxyController,
        private val sheet: BaseMvRxBottomSheet,
        private val navigator: DeeplinkNavigator,
        private val fetcher: ResourceFetcher,
        private val takeAPhotoCallback: () -> Unit,
        private val uploadFromGalleryCallback: () -> Unit

) : (NoState) -> Unit {

    /**
     * Invoked with NoState, so the rows never depend on state, and each call adds the same two
     * options in the same order.
     */
    override fun invoke(state: NoState) {
        // A single 16 dp padding object is shared by both rows so they line up the same way.
        val spacing = Spacing(16.dpToPx())

        // The id must differ from the gallery row's id so Epoxy can tell the two models apart. The
        // callback runs before dismiss is called, so the sheet is still showing when the caller
        // reacts.
        epoxyController.bottomSheetOption(
                sheet.requireContext(),
                navigator,
                id = "take a picture",
                title = fetcher.getString(R.string.user_groups_post_cover_photo_take_a_picture),
                font = FontType.BODY_TITLE,
                drawableRes = getDrawableRes(StandardIcon.BLOCKS_CAMERA_BLACK),
                padding = spacing,
                onClick = {
                    takeAPhotoCallback()
                    sheet.dismiss()
                }
        )

        // Built the same way as the camera row, except for its id, text, icon and callback.
        epoxyController.bottomSheetOption(
                sheet.requireContext(),
                navigator,
                id = "upload from gallery",
                title = fetcher.getString(R.string.user_groups_post_cover_photo_upload),
                font = FontType.BODY_TITLE,
                drawableRes = getDrawableRes(StandardIcon.BLOCKS_PHOTO_BLACK),
                padding = spacing,
                onClick = {
                    uploadFromGalleryCallback()
                    sheet.dismiss()
                }
        )
    }
}
