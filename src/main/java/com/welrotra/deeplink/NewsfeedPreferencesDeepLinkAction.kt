/*
 * Opens the feed settings screen from the settings navigator; nothing is read from the URI.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

class NewsfeedPreferencesDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        startActivityForDeepLink(context, settingsNavigator.getFeedSettingsIntent(context))
    }

    override fun getDeepLinkActionDescription(): String = "newsfeed_preferences"
}
