/*
 * Opens the postcard screen from an invitation link. The launch is tagged with a push-notification
 * entry point and the postcard-map flow, and the nid query parameter is passed as content_id.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.activity.PostcardActivity
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.ApiConstants

class PostcardInvitationAction(uri: Uri) : DeepLinkAction(uri) {
    public override fun execute(context: Context) {
        val intent = Intent(context, PostcardActivity::class.java)
        intent.putExtra("entry_point", ApiConstants.InvitationEntryPoint.PUSH_NOTIFICATION)
        intent.putExtra("POSTCARD_FLOW", FeedNavigator.PostcardFlow.POSTCARD_MAP)
        // A missing nid puts a null extra rather than failing.
        intent.putExtra("content_id", uri.getQueryParameter("nid"))
        startActivitiesForDeepLink(context, feedNavigator.getFeedIntent(context), intent)
    }

    override fun getDeepLinkActionDescription(): String {
        return "invite"
    }
}
