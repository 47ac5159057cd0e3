/*
 * Opens the invite screen from an email deep link, tagging the intent with a push-notification
 * entry point and an EMAIL deeplink source. The feed intent is passed to
 * startActivitiesForDeepLink before the invite intent, so both screens are started together.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.activity.InviteRedesignActivity
import com.welrotra.network.ApiConstants

class EmailInvitationAction(uri: Uri) : DeepLinkAction(uri) {
    override fun getDeepLinkActionDescription(): String = "invite"

    override fun execute(context: Context) {
        val inviteIntent =
            Intent(context, InviteRedesignActivity::class.java).apply {
                putExtra(
                    "entry_point",
                    ApiConstants.InvitationEntryPoint.PUSH_NOTIFICATION,
                )
                putExtra(
                    "deeplink_source",
                    InvitationActionSource.EMAIL,
                )
            }

        startActivitiesForDeepLink(context, feedNavigator.getFeedIntent(context), inviteIntent)
    }
}
