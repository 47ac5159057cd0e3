/*
 * Opens the offers home page in the in-app web view, started together with the main feed activity.
 * Nothing from the deep link's path or query is read, and validity comes from the base action
 * alone.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

import com.welrotra.feed.R
import com.welrotra.newsfeed.activities.MainFeedActivity
import com.welrotra.web.WebviewConfig

class ViewOffersSectionDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        val intent = browser.getIntentForInternalLink(
            WebviewConfig.withPathSegment(OFFERS_HOME_URL, R.string.offers, false),
        )

        startActivitiesForDeepLink(
            context,
            MainFeedActivity.newIntent(context),
            intent,
        )
    }

    override fun getDeepLinkActionDescription() = "view_offers_section"

    companion object {
        private const val OFFERS_HOME_URL = "/offers/"
    }
}
