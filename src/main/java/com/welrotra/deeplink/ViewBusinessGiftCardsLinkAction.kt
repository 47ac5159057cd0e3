/*
 * Opens the gift card page in the in-app webview. execute builds an Intent for
 * GenericWebviewActivity, attaches a WebviewConfig under "extra_config" and passes it to the
 * inherited startActivityForDeepLink.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.feed.R
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig

/**
 * A deeplink action to open the business gift card web page.
 */
class ViewBusinessGiftCardsLinkAction(uri: Uri) : DeepLinkAction(uri) {

    override fun execute(context: Context) {
        val intent = Intent(
            context, GenericWebviewActivity::class.java
        )
        // The incoming uri's query is not forwarded; only the fixed "/gifts/" path reaches the
        // webview.
        intent.putExtra(
            "extra_config",
            WebviewConfig.withPathSegment(
                "/gifts/",
                R.string.deep_link_gift_cards,
                useTitleFromWeb = true
            )
        )
        startActivityForDeepLink(context, intent)
    }

    override fun getDeepLinkActionDescription(): String {
        return "gifts"
    }
}
