/*
 * Opens the businesses section of the feed, passing the is query parameter through as a media type
 * id, which is null when absent.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

/** Deep link to the user's Neighborhood Favorites */
class RecommendationsLandingPageDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

    public override fun execute(context: Context) {
        val mediaTypeId = uri.getQueryParameter("is")
        startActivityForDeepLink(context, feedNavigator.getBusinessesSectionIntent(context, mediaTypeId))
    }

    override fun getDeepLinkActionDescription(): String {
        return "neighborhood_favorites"
    }
}
