/*
 * Opens the moderation tool for the link's content_id query parameter, which is null when that
 * parameter is absent.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

class ModerationToolDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        val contentId = uri.getQueryParameter("content_id")

        startActivityForDeepLink(context, feedNavigator.getModerationToolIntent(context, contentId))
    }

    override fun getDeepLinkActionDescription(): String = "moderation_feed"
}
