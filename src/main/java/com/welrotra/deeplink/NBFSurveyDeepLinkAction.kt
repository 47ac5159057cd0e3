/*
 * Opens either the businesses section or the winners page for a favorites deep link. By default
 * the businesses section intent receives the link's "is" query parameter. When the winners-list
 * flag is on, an in-app webview of the results path is opened instead.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.feed.R
import com.welrotra.web.WebviewConfig

class NBFSurveyDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        val intentSource = uri.getQueryParameter("is")
        var actionIntent: Intent = feedNavigator.getBusinessesSectionIntent(context, intentSource)
        // The businesses intent is always built first and is simply replaced here when the flag is
        // on, so the "is" parameter is not used in that case.
        if (appConfigurationStore.isNBFWinnersListEnabled) {
            actionIntent =
                browser.getIntentForInternalLink(
                    WebviewConfig.withPathSegment(NBF_RESULTS_PATH, R.string.neighborhood_favorites, false),
                )
        }
        startActivityForDeepLink(context, actionIntent)
    }

    override fun getDeepLinkActionDescription(): String = "favorites"

    companion object {
        private const val NBF_RESULTS_PATH = "/recommendations/winners/?embedded_webview=true"
    }
}
