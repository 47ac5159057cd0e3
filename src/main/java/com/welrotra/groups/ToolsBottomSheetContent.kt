/*
 * Builds the contents of a group tools bottom sheet as a two-stage lambda. The outer call captures
 * the group, navigation, resources, browser, repository, lifecycle scope and result callbacks. It
 * returns a builder that takes a bottom sheet, its Epoxy controller and a NoViewModel. The builder
 * walks the group's tool menu actions in list order and adds one styled option for each recognised
 * action. Each option's click handler is built from the captured dependencies. Unknown actions add
 * nothing, so an empty action list yields a sheet with no options.
 */
package com.welrotra.groups

import androidx.fragment.app.FragmentActivity

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.withState
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.mvrx.NoViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feed.R
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.libraries.groups.models.UserGroupToolsMenuActionType
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.styledText.StandardIcon
import com.welrotra.web.Browser
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.uber.autodispose.ScopeProvider

/**
 * All five callbacks share the type () -> Unit and lambda parameters can only be passed by
 * position, so swapping two of them at a call site still compiles. errorCallback goes to the
 * turn-off, turn-on, leave and delete handlers. Each of the other four callbacks goes to exactly
 * one handler.
 */
val toolsBottomSheetContent = { userGroup: UserGroup,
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
                                deleteGroupCallback: () -> Unit ->
    { bottomSheet: BaseMvRxBottomSheet, epoxyController: EpoxyController, vm: NoViewModel ->
        withState(vm) {
            // One Spacing, made from 16 dp converted by dpToPx, is created per build and passed as
            // padding to every option, so changing it changes all rows together.
            val spacing = Spacing(16.dpToPx())
            // bottomSheetOption is an EpoxyController extension declared in UserGroupsDetailPageUtil
            with(UserGroupsDetailPageUtil) {
                // Options appear in the order of toolMenuActions. An action listed twice would add
                // two models with the same Epoxy id.
                userGroup.actions.toolMenuActions.forEach { menuOption ->
                    when (menuOption) {

                        // Every option takes its context from bottomSheet.requireContext(), so the
                        // builder must run while the sheet is attached. The id string is the Epoxy
                        // model id, and the title is read from resources each time the models are
                        // built.
                        UserGroupToolsMenuActionType.VIEW_GROUP_INFO -> {
                            epoxyController.bottomSheetOption(
                                context = bottomSheet.requireContext(),
                                deeplinkNavigator = deeplinkNavigator,
                                id = "view group info",
                                title = resourceFetcher.getString(R.string.user_groups_view_group_info),
                                font = FontType.BODY_TITLE,
                                drawableRes = StandardIcon.BLOCKS_INFO_BLACK.getDrawableRes(),
                                padding = spacing,
                                onClick = ViewGroupInfoHandler(
                                    bottomSheet,
                                    userGroup
                                )
                            )
                        }

                        // EditGroupDetailsAction and OpenMembersDirectoryAction take the same
                        // three arguments in the same order: group, browser, sheet.
                        // ViewGroupInfoHandler instead takes the sheet first and gets no browser.
                        UserGroupToolsMenuActionType.EDIT_NAME_AND_DESCRIPTION -> {
                            epoxyController.bottomSheetOption(
                                context = bottomSheet.requireContext(),
                                deeplinkNavigator = deeplinkNavigator,
                                id = "edit group name and description",
                                title = resourceFetcher.getString(R.string.user_groups_edit_name_and_description),
                                font = FontType.BODY_TITLE,
                                drawableRes = StandardIcon.BLOCKS_PENCIL_BLACK.getDrawableRes(),
                                padding = spacing,
                                onClick = EditGroupDetailsAction(
                                    userGroup,
                                    browser,
                                    bottomSheet
                                )
                            )
                        }

                        // No color is passed here, as for every entry except leave and delete,
                        // which pass ColorModel.RED50.
                        UserGroupToolsMenuActionType.VIEW_MEMBERS -> {
                            epoxyController.bottomSheetOption(
                                context = bottomSheet.requireContext(),
                                deeplinkNavigator = deeplinkNavigator,
                                id = "view members",
                                title = resourceFetcher.getString(R.string.user_groups_view_members),
                                font = FontType.BODY_TITLE,
                                drawableRes = StandardIcon.BLOCKS_PERSON_BLACK.getDrawableRes(),
                                padding = spacing,
                                onClick = OpenMembersDirectoryAction(
                                    userGroup,
                                    browser,
                                    bottomSheet
                                )
                            )
                        }

                        // ShowTurnOffNotificationsSheet receives nine arguments, including the
                        // activity, repository, scope, notificationsOffCallback and errorCallback.
                        // Its title, icon and handler differ from the turn-on entry's, but its id
                        // does not.
                        UserGroupToolsMenuActionType.TURN_OFF_NOTIFICATIONS -> {
                            epoxyController.bottomSheetOption(
                                context = bottomSheet.requireContext(),
                                deeplinkNavigator = deeplinkNavigator,
                                id = "toggle notifications",
                                title = resourceFetcher.getString(R.string.user_groups_turn_off_notifications),
                                font = FontType.BODY_TITLE,
                                drawableRes = StandardIcon.BLOCKS_NOTIFICATIONS_OFF_BLACK.getDrawableRes(),
                                padding = spacing,
                                onClick = ShowTurnOffNotificationsSheet(
                                    bottomSheet,
                                    activity,
                                    deeplinkNavigator,
                                    resourceFetcher,
                                    feedRepository,
                                    userGroup,
                                    scopeProvider,
                                    notificationsOffCallback,
                                    errorCallback
                                )
                            )
                        }

                        // Both notification entries use the id "toggle notifications". Epoxy
                        // therefore treats a switch from one to the other across rebuilds as the
                        // same model changing, not as a removal plus an insertion.
                        // ToggleNotificationsOnHandler takes the repository first and the sheet
                        // fourth, an order unlike the turn-off handler's.
                        UserGroupToolsMenuActionType.TURN_ON_NOTIFICATIONS -> {
                            epoxyController.bottomSheetOption(
                                context = bottomSheet.requireContext(),
                                deeplinkNavigator = deeplinkNavigator,
                                id = "toggle notifications",
                                title = resourceFetcher.getString(R.string.user_groups_turn_on_notifications),
                                font = FontType.BODY_TITLE,
                                drawableRes = StandardIcon.BLOCKS_NOTIFICATIONS_ON_BLACK.getDrawableRes(),
                                padding = spacing,
                                onClick = ToggleNotificationsOnHandler(
                                    feedRepository,
                                    userGroup,
                                    scopeProvider,
                                    bottomSheet,
                                    notificationsOnCallback,
                                    errorCallback
                                )
                            )
                        }

                        // Reporting is the only entry that receives
                        // webviewJavascriptInterfaceRegistry, passed last after the group, browser
                        // and sheet.
                        UserGroupToolsMenuActionType.REPORT_GROUP -> {
                            epoxyController.bottomSheetOption(
                                context = bottomSheet.requireContext(),
                                deeplinkNavigator = deeplinkNavigator,
                                id = "report group",
                                title = resourceFetcher.getString(R.string.user_groups_report_group),
                                font = FontType.BODY_TITLE,
                                drawableRes = StandardIcon.BLOCKS_REPORT.getDrawableRes(),
                                padding = spacing,
                                onClick = ReportGroupAction(
                                    userGroup,
                                    browser,
                                    bottomSheet,
                                    webviewJavascriptInterfaceRegistry
                                )
                            )
                        }

                        // Leave and delete are the only entries given ColorModel.RED50 and red
                        // icons. LeaveGroupSheetAction takes the same nine arguments in the same
                        // order as the turn-off handler, with leaveGroupCallback in the callback
                        // slot ahead of errorCallback.
                        UserGroupToolsMenuActionType.LEAVE_GROUP -> {
                            epoxyController.bottomSheetOption(
                                context = bottomSheet.requireContext(),
                                deeplinkNavigator = deeplinkNavigator,
                                id = "leave group",
                                title = resourceFetcher.getString(R.string.user_groups_leave_group),
                                font = FontType.BODY_TITLE,
                                color = ColorModel.RED50,
                                drawableRes = StandardIcon.BLOCKS_NAV_CLOSE_RED.getDrawableRes(),
                                padding = spacing,
                                onClick = LeaveGroupSheetAction(
                                    bottomSheet,
                                    activity,
                                    deeplinkNavigator,
                                    resourceFetcher,
                                    feedRepository,
                                    userGroup,
                                    scopeProvider,
                                    leaveGroupCallback,
                                    errorCallback
                                )
                            )
                        }

                        // Delete is wired to ShowToolsBottomSheetAction with the leave entry's
                        // argument order, with deleteGroupCallback in place of leaveGroupCallback.
                        UserGroupToolsMenuActionType.DELETE_GROUP -> {
                            epoxyController.bottomSheetOption(
                                context = bottomSheet.requireContext(),
                                deeplinkNavigator = deeplinkNavigator,
                                id = "delete group",
                                title = resourceFetcher.getString(R.string.user_groups_delete_group),
                                font = FontType.BODY_TITLE,
                                color = ColorModel.RED50,
                                drawableRes = StandardIcon.BLOCKS_REMOVE_RED.getDrawableRes(),
                                padding = spacing,
                                onClick = ShowToolsBottomSheetAction(
                                    bottomSheet,
                                    activity,
                                    deeplinkNavigator,
                                    resourceFetcher,
                                    feedRepository,
                                    userGroup,
                                    scopeProvider,
                                    deleteGroupCallback,
                                    errorCallback
                                )
                            )
                        }

                        // Unknown actions get no menu entry
                        UserGroupToolsMenuActionType.UNKNOWN -> Unit

                        else -> Unit
                    }
                }
            }
        }
    }
}
