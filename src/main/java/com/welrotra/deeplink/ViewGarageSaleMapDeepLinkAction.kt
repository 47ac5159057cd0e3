/*
 * Loads the deep link's full URL in GenericWebviewActivity, titled with the garage sale map
 * string, via a WebviewConfig stored under "extra_config".
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.feed.R
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig

internal class ViewGarageSaleMapDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

    override fun execute(context: Context) {
        val intent = Intent(context, GenericWebviewActivity::class.java)
        // Using the whole uri string keeps its query parameters in the loaded URL.
        val config = WebviewConfig.withFullUrl(uri.toString(), R.string.nav_menu_garage_sale_map)
        intent.putExtra("extra_config", config)
        startActivityForDeepLink(context, intent)
    }

    override fun getDeepLinkActionDescription(): String {
        return "garagesale"
    }
}
