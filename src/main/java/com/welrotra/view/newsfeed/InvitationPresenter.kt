package com.welrotra.view.newsfeed

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.welrotra.activity.InviteRedesignActivity
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.application.NavigationController
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.config.LaunchControlStore
import com.welrotra.feed.R
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.network.ApiConstants
import kotlin.math.min

/**
 * Handler for logic rendering the invitation badge in the feed toolbar and showing the invite options
 */

class InvitationPresenter(private val invitationBadge: TextView?, private val currentUserProfile: CurrentUserSession?) : ToolbarActionPresenter {
    override fun populate() {
        // If either the badge view or the session is null, the badge is left as it is.
        if (invitationBadge != null && currentUserProfile != null) {
            // Capped so the badge shows at most two digits, e.g. a count of 150 shows "99". Zero
            // or a negative count hides the badge.
            val postcardBadgeCount = min(currentUserProfile.postcardBadgeCount, 99)
            if (postcardBadgeCount > 0) {
                invitationBadge.visibility = View.VISIBLE
                invitationBadge.text = postcardBadgeCount.toString()
            } else {
                invitationBadge.visibility = View.GONE
            }
        }
    }
    fun inviteNeighbors(activity: AppCompatActivity?, invitationEntryPoint: ApiConstants.InvitationEntryPoint, tracking: Tracking, launchControlStore: LaunchControlStore, navigationController: NavigationController) {
        // Does nothing without both a session and an activity, since the options and strings need
        // both.
        if (currentUserProfile != null && activity != null) {
            activity.showBottomSheet(
                    title = R.string.invite,
                    options = InviteRedesignActivity.getOptions(currentUserProfile, activity)
            ) {
                // Runs in the sheet's result callback: the menu view is tracked first, then
                // handleResult acts on the chosen result.
                tracking.trackView(
                        StaticTrackingView.INVITE_MENU_VIEW,
                        mapOf("init_source" to "feed_invite_menu")
                )
                InviteRedesignActivity.handleResult(activity, it.result, invitationEntryPoint, currentUserProfile, tracking, launchControlStore, navigationController)
            }
        }
    }


}
