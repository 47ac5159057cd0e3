/*
 * Opens the full deep link uri in GenericWebviewActivity, passing a WebviewConfig built from the
 * uri string and the vote map string resource under the extra_config key.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.feed.R
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig

class ViewVoteMapDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        val intent = Intent(context, GenericWebviewActivity::class.java).apply {
            putExtra("extra_config", WebviewConfig.withFullUrl(uri.toString(), R.string.nav_menu_vote_map))
        }
        startActivityForDeepLink(context, intent)
    }

    override fun getDeepLinkActionDescription(): String = "vote_map"
}
