/*
 * Builds the click actions for rows of the group bottom sheets, each a no-argument function that
 * closes the given sheet and may start a screen for the group. The link option runs its callback
 * and then dismisses. The post, poll and event options dismiss first and start their activity only
 * when the group is non-null, so a null group just closes the sheet. The info handler starts its
 * activity before dismissing. The notifications handler sends a repository request, observes it on
 * the main thread within the given scope, and closes the sheet at once, leaving the result to the
 * observer's callbacks.
 */
package com.welrotra.groups

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.welrotra.activity.GroupsDetailPageInfoActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.polls.activity.GroupsCreatePollActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/** Copies the group's link, then closes the invite sheet. */
internal fun copyGroupLinkOption(
    copyGroupLinkCallback: () -> Unit,
    sheet: BaseMvRxBottomSheet
): () -> Unit = {
    copyGroupLinkCallback()
    sheet.dismiss()
}

/** Opens the post composer for the group; without a group it only closes the sheet. */
internal fun postComposerPostOption(
    compositionNavigator: CompositionNavigator,
    sheet: BaseMvRxBottomSheet,
    userGroup: UserGroup?,
    activity: FragmentActivity
): () -> Unit = {
    sheet.dismiss()
    userGroup?.let {
        // The composer intent is built from the group's id and name; let runs only on a non-null
        // group, so nothing starts without one.
        activity.startActivity(compositionNavigator.getIntentForUserGroupPost(activity, it.groupId, it.name))
    }
}

/** Opens poll creation in the group. */
internal fun postComposerPollOption(
    sheet: BaseMvRxBottomSheet,
    activity: FragmentActivity,
    userGroup: UserGroup?
): () -> Unit = {
    sheet.dismiss()
    userGroup?.let {
        // The group id is put in as a Long via toLong(), so the poll screen must read it with the
        // Long getter; reading it as an Int returns the default instead.
        activity.startActivity(
            Intent(activity, GroupsCreatePollActivity::class.java)
                .putExtra(GroupsCreatePollActivity.GROUP_ID, it.groupId.toLong())
                .putExtra(GroupsCreatePollActivity.GROUP_NAME, it.name)
        )
    }
}

/** Opens event creation in the group. */
internal fun postComposerEventOption(
    eventsNavigator: EventsNavigator,
    sheet: BaseMvRxBottomSheet,
    activity: FragmentActivity,
    userGroup: UserGroup?
): () -> Unit = {
    sheet.dismiss()
    userGroup?.let {
        // The id goes under the literal key "group_id" as a Long, added onto whatever intent the
        // events navigator returns.
        activity.startActivity(
            eventsNavigator.getCreateGroupEventIntent(activity).putExtra("group_id", it.groupId.toLong())
        )
    }
}

/** Opens the group's about page, closing the tools sheet. */
internal class ViewGroupInfoHandler(
    private val sheet: BaseMvRxBottomSheet,
    private val userGroup: UserGroup
) : () -> Unit {
    override fun invoke() {
        // The activity starts from the sheet's own context before dismiss(), while the sheet still
        // has one; requireContext() throws when the fragment has no context.
        sheet.startActivity(
            Intent(sheet.requireContext(), GroupsDetailPageInfoActivity::class.java)
                .putExtra(GroupsDetailPageInfoActivity.USER_GROUP, userGroup)
        )
        sheet.dismiss()
    }
}

/** Turns the group's notifications back on and closes the sheet, without waiting for the result. */
internal class ToggleNotificationsOnHandler(
    private val feedRepository: FeedRepository,
    private val userGroup: UserGroup,
    private val scopeProvider: ScopeProvider,
    private val sheet: BaseMvRxBottomSheet,
    private val notificationsOnCallback: () -> Unit,
    private val errorCallback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Passing true asks the repository to switch notifications on for the group's secureId;
        // results come back on the main thread so the callbacks can touch the UI, and AutoDispose
        // drops the subscription when scopeProvider's scope ends.
        feedRepository.toggleUserGroupNotifications(userGroup.secureId, true)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
            .subscribe(NotificationsOffObserver(notificationsOnCallback, errorCallback))
        // The sheet closes right after subscribing rather than when the request finishes, so the
        // success or error callback may run after it is gone.
        sheet.dismiss()
    }
}
