/*
 * Opens the feed with should_show_invite_share set to true on its intent.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

class LinkInvitationAction(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        val intent = feedNavigator.getFeedIntent(context)
        intent.putExtra("should_show_invite_share", true)
        startActivityForDeepLink(context, intent)
    }
}
