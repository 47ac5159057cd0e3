/*
 * Adds three fixed bottom-sheet rows, for a post, a poll and an event, to an Epoxy controller when
 * invoked with a NoState value. The controller, sheet, navigators, activity and group are captured
 * at construction, and each row gets a click handler built from a subset of them. Rows are always
 * added in the same order and with no conditions.
 */
package com.welrotra.groups

import com.welrotra.groups.UserGroupsDetailPageUtil.bottomSheetOption
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyController
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.mvrx.NoState
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feed.R
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.styledText.FontType
import com.welrotra.styledText.StandardIcon

internal class PostComposerOptionsBuilder(
    private val epoxyController: EpoxyController,
    private val sheet: BaseMvRxBottomSheet,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val resourceFetcher: ResourceFetcher,
    private val compositionNavigator: CompositionNavigator,
    private val userGroup: UserGroup?,
    private val activity: FragmentActivity,
    private val eventsNavigator: EventsNavigator
) : (NoState) -> Unit {
    /**
     * The state argument is ignored; the rows depend only on the constructor values. Every row
     * calls requireContext, so the sheet must be attached when this runs.
     */
    override fun invoke(state: NoState) {
        // The single-argument Spacing here differs from the four-sided padding used by the invite
        // sheet. The value is shared by all three rows.
        val groupsBlocksPadBottom = Spacing(16.dpToPx()) // 16dp

        // userGroup may be null and is passed through unchecked to the post and poll handlers
        // below, and also to the event handler.
        epoxyController.bottomSheetOption(
            sheet.requireContext(),
            deeplinkNavigator,
            "post composer post",
            resourceFetcher.getString(R.string.user_groups_post_compose_post),
            FontType.BODY_TITLE,
            drawableRes = StandardIcon.BLOCKS_MESSAGE_BLACK.getDrawableRes(),
            padding = groupsBlocksPadBottom,
            onClick = postComposerPostOption(compositionNavigator, sheet, userGroup, activity)
        )
        epoxyController.bottomSheetOption(
            sheet.requireContext(),
            deeplinkNavigator,
            "post composer poll",
            resourceFetcher.getString(R.string.user_groups_post_compose_poll),
            FontType.BODY_TITLE,
            drawableRes = StandardIcon.BLOCKS_POLL_BLACK.getDrawableRes(),
            padding = groupsBlocksPadBottom,
            onClick = postComposerPollOption(sheet, activity, userGroup)
        )
        // The event row alone takes eventsNavigator, while the composition navigator is used only
        // by the post row.
        epoxyController.bottomSheetOption(
            sheet.requireContext(),
            deeplinkNavigator,
            "post composer event",
            resourceFetcher.getString(R.string.user_groups_post_compose_event),
            FontType.BODY_TITLE,
            drawableRes = StandardIcon.BLOCKS_EVENTS.getDrawableRes(),
            padding = groupsBlocksPadBottom,
            onClick = postComposerEventOption(eventsNavigator, sheet, activity, userGroup)
        )
    }
}
