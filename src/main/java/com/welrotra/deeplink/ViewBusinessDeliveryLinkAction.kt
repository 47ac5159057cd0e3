package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.feed.R
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig

/**
 * A deeplink action to open the business delivery web page.
 */
class ViewBusinessDeliveryLinkAction(uri: Uri) : DeepLinkAction(uri) {

    override fun execute(context: Context) {
        val intent = Intent(
            context, GenericWebviewActivity::class.java
        )
        // The page is picked by the fixed "/delivery/" path segment and title string. The config
        // travels under "extra_config", the same key every webview action here uses.
        intent.putExtra(
            "extra_config",
            WebviewConfig.withPathSegment(
                "/delivery/",
                R.string.deep_link_delivery,
                useTitleFromWeb = true
            )
        )

        // TODO: Parse the incoming uri for query parameters and forward
        // them to the webview.

        startActivityForDeepLink(context, intent)
    }

    /**
     * Short name for this action, matching the path segment.
     */
    override fun getDeepLinkActionDescription(): String {
        return "delivery"
    }
}
