/*
 * Passes the deep link uri unchanged to browser.getIntentForExternalLink and launches whatever
 * intent it returns.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

internal class ViewHelpLinkDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

    override fun execute(context: Context) {
        startActivityForDeepLink(context, browser.getIntentForExternalLink(uri))
    }

    override fun getDeepLinkActionDescription(): String {
        return "view_help_link"
    }
}
