/*
 * Adapts the group sheets' content builders to one render shape, SheetRenderCallback, which
 * receives a sheet, its Epoxy controller and a view model. The three renderer classes hold a
 * sheet's dependencies, and on each invoke they create a fresh content builder and call it with a
 * new NoState, ignoring the view model. The factory functions cover the tools, invite, post
 * composer and cover photo sheets. The tools and invite factories build their content object once
 * and reuse it on every render, passing a NoViewModel in place of the caller's. The composer and
 * cover photo lambdas construct a new builder on each call.
 */
package com.welrotra.groups

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.BaseMvRxViewModel
import com.uber.autodispose.ScopeProvider
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.core.mvrx.NoState
import com.welrotra.core.mvrx.NoViewModel
import androidx.fragment.app.FragmentActivity
import com.welrotra.libraries.groups.models.InviteActionsType
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.web.Browser
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.FeedRepository

/**
 * Render callbacks of the group sheets: each builds its sheet's rows into the sheet's controller.
 * The sheets hold no state of their own (NoState), so every render builds the same rows.
 */
internal class ToolsSheetRenderer(
    private val navigator: DeeplinkNavigator,
    private val fetcher: ResourceFetcher,
    private val repository: FeedRepository,
    private val group: UserGroup,
    private val provider: ScopeProvider,
    private val deleteGroupCallback: () -> Unit,
    private val errorCallback: () -> Unit
) : (BaseMvRxBottomSheet, EpoxyController, BaseMvRxViewModel<*>) -> Unit {
    /**
     * The vm argument goes unused, and a new ToolsSheetRenderCallback is created per render, so
     * nothing carries over from one render to the next.
     */
    override fun invoke(sheet: BaseMvRxBottomSheet, controller: EpoxyController, vm: BaseMvRxViewModel<*>) {
        ToolsSheetRenderCallback(
            controller, sheet, navigator, fetcher, repository, group, provider, deleteGroupCallback, errorCallback
        )(NoState())
    }
}

/**
 * Same shape as ToolsSheetRenderer, but for the sheet that turns group notifications off;
 * notificationsOffCallback takes the place of the delete callback.
 */
internal class TurnOffNotificationsSheetRenderer(
    private val navigator: DeeplinkNavigator,
    private val fetcher: ResourceFetcher,
    private val repository: FeedRepository,
    private val group: UserGroup,
    private val provider: ScopeProvider,
    private val notificationsOffCallback: () -> Unit,
    private val errorCallback: () -> Unit
) : (BaseMvRxBottomSheet, EpoxyController, BaseMvRxViewModel<*>) -> Unit {
    override fun invoke(sheet: BaseMvRxBottomSheet, controller: EpoxyController, vm: BaseMvRxViewModel<*>) {
        // A new TurnOffNotificationsModelBuilder is made on each call, and the view model argument
        // is ignored.
        TurnOffNotificationsModelBuilder(
            controller, sheet, navigator, fetcher, repository, group, provider, notificationsOffCallback, errorCallback
        )(NoState())
    }
}

/**
 * Leave-group counterpart of the renderers above; leaveGroupCallback is the only dependency that
 * differs from the notifications renderer.
 */
internal class LeaveGroupSheetRender(
    private val navigator: DeeplinkNavigator,
    private val fetcher: ResourceFetcher,
    private val repository: FeedRepository,
    private val group: UserGroup,
    private val provider: ScopeProvider,
    private val leaveGroupCallback: () -> Unit,
    private val errorCallback: () -> Unit
) : (BaseMvRxBottomSheet, EpoxyController, BaseMvRxViewModel<*>) -> Unit {
    override fun invoke(sheet: BaseMvRxBottomSheet, controller: EpoxyController, vm: BaseMvRxViewModel<*>) {
        LeaveGroupSheetContent(
            controller, sheet, navigator, fetcher, repository, group, provider, leaveGroupCallback, errorCallback
        )(NoState())
    }
}

/**
 * The function type that every renderer class and factory here satisfies, so any of them can be
 * handed to a sheet as its render callback.
 */
internal typealias SheetRenderCallback = (BaseMvRxBottomSheet, EpoxyController, BaseMvRxViewModel<*>) -> Unit

/**
 * Collects every tools sheet dependency, including the notification on, off and error callbacks
 * and the leave and delete callbacks, into one content object.
 */
internal fun toolsBottomSheetRenderCallback(
    userGroup: UserGroup,
    deeplinkNavigator: DeeplinkNavigator,
    resourceFetcher: ResourceFetcher,
    browser: Browser,
    activity: FragmentActivity,
    feedRepository: FeedRepository,
    scopeProvider: ScopeProvider,
    notificationsOffCallback: () -> Unit,
    errorCallback: () -> Unit,
    notificationsOnCallback: () -> Unit,
    webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry,
    leaveGroupCallback: () -> Unit,
    deleteGroupCallback: () -> Unit
): SheetRenderCallback {
    // toolsBottomSheetContent runs once, when this factory is called; every later render reuses
    // the same content.
    val content = toolsBottomSheetContent(
        userGroup, deeplinkNavigator, resourceFetcher, browser, activity, feedRepository, scopeProvider,
        notificationsOffCallback, errorCallback, notificationsOnCallback, webviewJavascriptInterfaceRegistry,
        leaveGroupCallback, deleteGroupCallback
    )
    // The caller's view model is dropped, and a new NoViewModel is passed on each render.
    return { sheet, controller, _ -> content(sheet, controller, NoViewModel()) }
}

internal fun inviteBottomSheetRenderCallback(
    inviteActions: List<InviteActionsType>,
    deeplinkNavigator: DeeplinkNavigator,
    resourceFetcher: ResourceFetcher,
    secureId: String,
    browser: Browser,
    copyGroupLinkCallback: () -> Unit
): SheetRenderCallback {
    // Built once up front, like the tools content, and shared by all renders of the invite sheet.
    val content = InviteBottomSheetContent(
        inviteActions, deeplinkNavigator, resourceFetcher, secureId, browser, copyGroupLinkCallback
    )
    return { sheet, controller, _ -> content(sheet, controller, NoViewModel()) }
}

/**
 * Unlike the tools and invite factories, this creates a PostComposerOptionsBuilder on every
 * render; userGroup may be null and is passed through as is.
 */
internal fun postComposerBottomSheetRenderCallback(
    deeplinkNavigator: DeeplinkNavigator,
    resourceFetcher: ResourceFetcher,
    compositionNavigator: CompositionNavigator,
    userGroup: UserGroup?,
    activity: FragmentActivity,
    eventsNavigator: EventsNavigator
): SheetRenderCallback = { sheet, controller, _ ->
    PostComposerOptionsBuilder(
        controller, sheet, deeplinkNavigator, resourceFetcher, compositionNavigator, userGroup, activity, eventsNavigator
    )(NoState())
}

/**
 * The photo and gallery callbacks go to a CoverPhotoSheetBuilder, which is rebuilt on each render.
 */
internal fun coverPhotoBottomSheetRenderCallback(
    deeplinkNavigator: DeeplinkNavigator,
    resourceFetcher: ResourceFetcher,
    takeAPhotoCallback: () -> Unit,
    uploadFromGalleryCallback: () -> Unit
): SheetRenderCallback = { sheet, controller, _ ->
    CoverPhotoSheetBuilder(
        controller, sheet, deeplinkNavigator, resourceFetcher, takeAPhotoCallback, uploadFromGalleryCallback
    )(NoState())
}
