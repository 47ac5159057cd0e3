/*
 * Ignores the uri contents and opens a fixed embedded webview path as a modal, passing the main
 * feed intent ahead of the campaign intent. showAsModal is set before the config is handed to
 * getIntentForInternalLink.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.newsfeed.activities.MainFeedActivity
import com.welrotra.web.WebviewConfig

class WeaveCampaignDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        var webviewconfig = WebviewConfig.withPathSegment("/embedded_webview/helloneighbor", 0, true)
        webviewconfig.showAsModal = true
        val campaignIntent = browser.getIntentForInternalLink(config = webviewconfig)
        startActivitiesForDeepLink(context, Intent(context, MainFeedActivity::class.java), campaignIntent)
    }

    override fun getDeepLinkActionDescription(): String = "weave_campaign"
}
