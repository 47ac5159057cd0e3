/*
 * Shows the bottom sheets of a user group's detail page: a tools menu, invite options, a post
 * composer and a cover-photo chooser. Each of the four public methods turns its arguments into a
 * render callback through a matching helper. It then creates a BaseMvRxBottomSheet, shows it on
 * the activity's support fragment manager, sets renderCallback and clears dismissCallback.
 * bottomSheetOption adds one styled text row to an Epoxy ModelCollector.
 */
package com.welrotra.groups

import android.content.Context
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.ModelCollector
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.text.buildText
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.libraries.groups.models.InviteActionsType
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.web.Browser
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.uber.autodispose.ScopeProvider

/**
 * Holds no state: each call creates a new sheet instance, and nothing is kept between calls.
 */
object UserGroupsDetailPageUtil {
    /** Displays a standard layout of tools to perform on a group */
    @SuppressWarnings("LongMethod")
    fun showToolsBottomSheet(
        activity: FragmentActivity,
        deeplinkNavigator: DeeplinkNavigator,
        webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry,
        browser: Browser,
        resourceFetcher: ResourceFetcher,
        userGroup: UserGroup,
        feedRepository: FeedRepository,
        scopeProvider: ScopeProvider,
        notificationsOffCallback: () -> Unit,
        notificationsOnCallback: () -> Unit,
        leaveGroupCallback: () -> Unit,
        deleteGroupCallback: () -> Unit,
        errorCallback: () -> Unit
    ) {

        // The arguments are passed in a different order from this method's parameters. Several are
        // () -> Unit, so swapping two of them still compiles, and the order must be checked
        // against the helper's signature.
        val sheetRenderer = toolsBottomSheetRenderCallback(
            userGroup,
            deeplinkNavigator,
            resourceFetcher,
            browser,
            activity,
            feedRepository,
            scopeProvider,
            notificationsOffCallback,
            errorCallback,
            notificationsOnCallback,
            webviewJavascriptInterfaceRegistry,
            leaveGroupCallback,
            deleteGroupCallback
        )

        BaseMvRxBottomSheet.newInstance(true)
            .apply {
                // The tag is the sheet's runtime class name plus "_bottom_sheet", so all sheets of
                // the same class share one tag.
                show(
                    activity.supportFragmentManager,
                    this::class.java.toString() + "_bottom_sheet"
                )
                // Both callbacks are assigned on the sheet only after show() has been called.
                renderCallback = sheetRenderer
                dismissCallback = null
            }
    }

    /**
     * Adds one clickable text row whose title is built by buildText with the given font and color
     * (BLACK100 by default). The id should be unique among the collector's models so Epoxy can
     * tell rows apart.
     */
    @SuppressWarnings("LongParameterList")
    internal fun ModelCollector.bottomSheetOption(
        context: Context,
        deeplinkNavigator: DeeplinkNavigator,
        id: String,
        title: String,
        font: FontType,
        color: ColorModel = ColorModel.BLACK100,
        @DrawableRes drawableRes: Int? = null,
        padding: Spacing,
        onClick: (() -> Unit)? = null
    ) {
        // The model is fully configured before also adds it to the collector.
        TextEpoxyModel_().id(id)
            .text(buildText(context, deeplinkNavigator, title, font, color))
            .apply {
                // When drawableRes is null no icon settings are applied. Otherwise the icon is
                // 18dp, sits 16dp from the text, and goes on the start side, which becomes the
                // right in right-to-left layouts.
                drawableRes?.let {
                    drawableRes(it)
                    drawableSize(18.dpToPx())
                    drawablePadding(16.dpToPx())
                    // Note: Using gravity start instead of left
                    drawableGravity(Gravity.START)
                }
            }
            .padding(padding)
            .onClickListener {
                // The listener is attached even when onClick is null, and then a tap does nothing.
                onClick?.invoke()
            }.also { add(it) }
    }

    /** Displays bottom surface with the available ways to invite members to a group */
    fun showInviteBottomSheet(
        activity: FragmentActivity,
        deeplinkNavigator: DeeplinkNavigator,
        browser: Browser,
        resourceFetcher: ResourceFetcher,
        secureId: String,
        inviteActions: List<InviteActionsType>,
        copyGroupLinkCallback: () -> Unit,
    ) {

        // The sheet is shown whatever inviteActions holds, and the list goes to the helper
        // unchanged, even when empty.
        val sheetRenderer = inviteBottomSheetRenderCallback(
            inviteActions,
            deeplinkNavigator,
            resourceFetcher,
            secureId,
            browser,
            copyGroupLinkCallback
        )

        BaseMvRxBottomSheet.newInstance(true)
            .apply {
                show(
                    activity.supportFragmentManager,
                    this::class.java.toString() + "_bottom_sheet"
                )
                renderCallback = sheetRenderer
                dismissCallback = null
            }
    }

    /** Displays bottom surface to allow posting in a user group */
    @SuppressWarnings("LongParameterList")
    fun showPostComposer(
        activity: FragmentActivity,
        userGroup: UserGroup,
        deeplinkNavigator: DeeplinkNavigator,
        resourceFetcher: ResourceFetcher,
        compositionNavigator: CompositionNavigator,
        eventsNavigator: EventsNavigator
    ) {
        // The activity both supplies the fragment manager and is passed to the helper.
        val sheetRenderer = postComposerBottomSheetRenderCallback(
            deeplinkNavigator,
            resourceFetcher,
            compositionNavigator,
            userGroup,
            activity,
            eventsNavigator,
        )

        BaseMvRxBottomSheet.newInstance(true)
            .apply {
                show(
                    activity.supportFragmentManager,
                    this::class.java.toString() + "_bottom_sheet"
                )
                renderCallback = sheetRenderer
                dismissCallback = null
            }
    }

    /** Displays bottom surface to allow user to choose to change cover photo */
    fun updateCoverPhoto(
        activity: FragmentActivity,
        deeplinkNavigator: DeeplinkNavigator,
        resourceFetcher: ResourceFetcher,
        takeAPhotoCallback: () -> Unit,
        uploadFromGalleryCallback: () -> Unit
    ) {
        // This sheet needs no group or browser, only the two photo callbacks, which are passed as
        // given.
        val sheetRenderer = coverPhotoBottomSheetRenderCallback(
            deeplinkNavigator,
            resourceFetcher,
            takeAPhotoCallback,
            uploadFromGalleryCallback
        )

        BaseMvRxBottomSheet.newInstance(true)
            .apply {
                show(
                    activity.supportFragmentManager,
                    this::class.java.toString() + "_bottom_sheet"
                )
                renderCallback = sheetRenderer
                dismissCallback = null
            }
    }
}
