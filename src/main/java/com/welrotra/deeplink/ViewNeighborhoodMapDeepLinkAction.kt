/*
 * Opens the more-menu activity on its neighbor-map content type. execute never reads the link's
 * path or query, so any URI routed to this action leads to the same screen, and validity comes
 * from the base action alone.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.welrotra.activity.MoreMenuActivity
import com.welrotra.network.ApiConstants

class ViewNeighborhoodMapDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

    override fun execute(context: Context) {
        val activityIntent = Intent(context, MoreMenuActivity::class.java)

        activityIntent.putExtra("TOP_LEVEL_CONTENT_TYPE", ApiConstants.TopLevelContentType.NEIGHBOR_MAP.id)

        startActivityForDeepLink(context, activityIntent)
    }

    override fun getDeepLinkActionDescription(): String {
        return "view_neighborhood_map"
    }
}
