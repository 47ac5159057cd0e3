/*
 * Opens the notification settings page in an in-app webview. The fixed path already carries the
 * embedded_webview and push_status query parameters, so nothing from the incoming URI is
 * forwarded.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri
import com.welrotra.feed.R
import com.welrotra.web.WebviewConfig

class EmailSettingsDeepLink(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        startActivityForDeepLink(
            context,
            browser.getIntentForInternalLink(
                WebviewConfig.withPathSegment(SETTINGS_NOTIFICATIONS_PATH, R.string.title_activity_notifications_settings, false),
            ),
        )
    }

    override fun getDeepLinkActionDescription(): String = "email_settings"

    companion object {
        private const val SETTINGS_NOTIFICATIONS_PATH = "/settings/notifications/?embedded_webview=true&push_status=authorized"
    }
}
