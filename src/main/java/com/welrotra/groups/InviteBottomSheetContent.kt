/*
 * Fills a bottom sheet's Epoxy controller with a tappable row for each supported invite action, in
 * the order the caller's list gives them. Name and email rows build action objects from the
 * group's secure id, the browser and the sheet, while the link row wraps the caller's copy
 * callback together with the sheet. Every row reads the sheet's context through requireContext, so
 * invoke must run while the sheet is attached. An empty action list adds no rows.
 */
package com.welrotra.groups

import com.welrotra.groups.UserGroupsDetailPageUtil.bottomSheetOption
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.withState
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.mvrx.NoViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feed.R
import com.welrotra.libraries.groups.models.InviteActionsType
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.styledText.FontType
import com.welrotra.styledText.StandardIcon
import com.welrotra.web.Browser

/**
 * Constructs an epoxy option for each invite action available to the user.
 */
internal class InviteBottomSheetContent(
    private val inviteActions: List<InviteActionsType>,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val resourceFetcher: ResourceFetcher,
    private val secureId: String,
    private val browser: Browser,
    private val copyGroupLinkCallback: () -> Unit
) : (BaseMvRxBottomSheet, EpoxyController, NoViewModel) -> Unit {
    /**
     * The view model's state is read through withState but never used. Rows are emitted as the
     * block runs, not returned.
     */
    override fun invoke(
        bottomSheet: BaseMvRxBottomSheet,
        epoxyController: EpoxyController,
        viewModel: NoViewModel
    ) = withState(viewModel) {
        // One padding value, 16dp on all four sides, is built per invoke and shared by every row
        // added below.
        val groupsBlocksDrawablePadding = Spacing(
            16.dpToPx(),
            16.dpToPx(),
            16.dpToPx(),
            16.dpToPx()
        ) // 16dp
        // Each entry adds its row in list order, and a repeated entry calls bottomSheetOption
        // again. Types without a branch are skipped by the else case, which returns only from the
        // current iteration.
        inviteActions.forEach { inviteAction ->
            when (inviteAction) {
                // Each branch passes its own literal string as the third argument, so the three
                // rows differ there as well as in label, icon and click handler.
                InviteActionsType.INVITE_BY_NAME -> {
                    epoxyController.bottomSheetOption(
                        bottomSheet.requireContext(),
                        deeplinkNavigator,
                        "search by name",
                        resourceFetcher.getString(R.string.user_groups_search_by_name),
                        FontType.BODY_TITLE,
                        drawableRes = StandardIcon.BLOCKS_PERSON_BLACK.getDrawableRes(),
                        padding = groupsBlocksDrawablePadding,
                        onClick = InviteByNameAction(secureId, browser, bottomSheet)
                    )
                }
                InviteActionsType.INVITE_BY_EMAIL -> {
                    epoxyController.bottomSheetOption(
                        bottomSheet.requireContext(),
                        deeplinkNavigator,
                        "invite by email",
                        resourceFetcher.getString(R.string.user_groups_invite_by_email),
                        FontType.BODY_TITLE,
                        drawableRes = StandardIcon.BLOCKS_EMAIL_BLACK.getDrawableRes(),
                        padding = groupsBlocksDrawablePadding,
                        onClick = InviteByEmailAction(secureId, browser, bottomSheet)
                    )
                }
                // Unlike the other two rows, this handler takes no secure id or browser, so
                // copying depends entirely on copyGroupLinkCallback.
                InviteActionsType.INVITE_BY_LINK -> {
                    epoxyController.bottomSheetOption(
                        bottomSheet.requireContext(),
                        deeplinkNavigator,
                        "share group link",
                        resourceFetcher.getString(R.string.user_groups_copy_group_link),
                        FontType.BODY_TITLE,
                        drawableRes = StandardIcon.BLOCKS_LINK_BLACK.getDrawableRes(),
                        padding = groupsBlocksDrawablePadding,
                        onClick = copyGroupLinkOption(copyGroupLinkCallback, bottomSheet)
                    )
                }
                else -> return@forEach
            }
        }
    }
}
