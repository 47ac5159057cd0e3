/*
 * Opens a news page in an in-app webview, built from the second segment of the link's path.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri
import com.welrotra.feed.R
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig

class NewsPageDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        // For path /x/abc, segments are ["x", "abc"], so page is "abc" and the URL path is
        // "/newspages/abc". A path with fewer than two segments throws IndexOutOfBoundsException.
        val page = uri.pathSegments[1]
        startActivitiesForDeepLink(
            context,
            browser.getIntentForInternalLink(
                WebviewConfig.withPathSegment(
                    WebUrlBuilder.format(NEWS_PAGE_PATH, page),
                    R.string.news_page,
                    false,
                ),
            ),
        )
    }

    companion object {
        private const val NEWS_PAGE_PATH = "/newspages/%s"
    }
}
