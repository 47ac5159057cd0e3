package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

/**
 * Ignores the URI contents and always opens the feed settings.
 */
class NewsfeedPreferencesDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        startActivityForDeepLink(context, settingsNavigator.getFeedSettingsIntent(context))
    }

    override val deepLinkActionDescription: String
        get() = "newsfeed_preferences"
}
