/*
 * Loads the deep link's own URL in GenericWebviewActivity, titled with the cheer map string
 * resource, using a WebviewConfig stored under "extra_config".
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.feed.R
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig

class ViewCheerMapDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

    override fun execute(context: Context) {
        val intent = Intent(context, GenericWebviewActivity::class.java)

        // The whole uri string, query included, is passed through as the page URL.
        val config = WebviewConfig.withFullUrl(
            uri.toString(),
            R.string.nav_menu_cheer_map
        )
        intent.putExtra("extra_config", config)
        startActivityForDeepLink(context, intent)
    }

    override fun getDeepLinkActionDescription(): String {
        return "cheer_map"
    }
}
