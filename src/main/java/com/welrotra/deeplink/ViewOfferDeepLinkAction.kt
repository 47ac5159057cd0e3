/*
 * Opens an offer page in the in-app web view with the feed intent started alongside it. The post
 * id comes from the post query value or else the last path segment. The source comes from
 * init_source or else is, and both fill the offers URL pattern.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

import com.welrotra.feed.R
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig

class ViewOfferDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

    private var postId: String? = uri.getQueryParameter("post") ?: uri.lastPathSegment
    private var source: String? = uri.getQueryParameter("init_source") ?: uri.getQueryParameter("is")

    override fun execute(context: Context) {
        val intent = browser.getIntentForInternalLink(
            WebviewConfig.withPathSegment(
                WebUrlBuilder.format(OFFERS_URL_WITH_SOURCE_PATTERN, postId, source),
                R.string.offers,
                true,
            ),
        )

        startActivitiesForDeepLink(
            context,
            feedNavigator.getFeedIntent(context),
            intent,
        )
    }

    override fun isValid() = super.isValid() && postId != null

    override fun getDeepLinkActionDescription() = "view_post"

    companion object {
        /**
         * %1$s takes the post id and %2$s the source, so post 42 with source email gives
         * /offers/42?is=email.
         */
        private const val OFFERS_URL_WITH_SOURCE_PATTERN = "/offers/%1\$s?is=%2\$s"
    }
}
