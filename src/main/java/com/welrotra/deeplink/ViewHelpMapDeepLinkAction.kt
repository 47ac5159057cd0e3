/*
 * Shows the deep link's own URL in GenericWebviewActivity, titled with the help map string, via a
 * WebviewConfig stored under "extra_config".
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.feed.R
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig

internal class ViewHelpMapDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

    override fun execute(context: Context) {
        val intent = Intent(context, GenericWebviewActivity::class.java)

        // uri.toString() keeps the host, path and query exactly as received.
        val config = WebviewConfig.withFullUrl(uri.toString(), R.string.nav_menu_help_map)
        intent.putExtra("extra_config", config)
        startActivityForDeepLink(context, intent)
    }

    override fun getDeepLinkActionDescription(): String {
        return "help_map"
    }
}
