/*
 * Opens the browse-neighborhoods screen from a deep link. It uses the second path segment and the
 * follow and is query values, and runs only when a launch-control flag allows it.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

class ViewNeighborhoodDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

    private val neighborhoodSlug: String? = uri.pathSegments.getOrNull(1)
    private val follow: Boolean = java.lang.Boolean.parseBoolean(uri.getQueryParameter("follow"))
    private val source: String = uri.getQueryParameter("is") ?: "other"

    override fun execute(context: Context) {
        // Only the text before the first "--" is passed on, so a slug of "oak-hill--123" sends
        // "oak-hill". A missing follow value parses as false.
        startActivityForDeepLink(
            context,
            feedNavigator.getBrowseNeighborhoodsIntent(
                context,
                neighborhoodSlug?.split("--")?.firstOrNull(),
                follow,
                source,
            ),
        )
    }

    override fun isValid(): Boolean {
        return super.isValid() && neighborhoodSlug != null && launchControlStore.isHoodProfileDeeplinkEnabled()
    }

    override fun getDeepLinkActionDescription(): String {
        return "view_neighborhood"
    }
}
