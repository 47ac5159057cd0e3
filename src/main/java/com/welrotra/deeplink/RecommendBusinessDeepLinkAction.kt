package com.welrotra.deeplink

import android.content.Context
import android.net.Uri
import com.welrotra.feed.R
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig

/** Deep link to a business page */
class RecommendBusinessDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    private val pageSlug: String?

    init {
        // The page slug is the second path segment when the path has at least three segments.
        pageSlug = if (uri.getPathSegments().size >= 3) uri.pathSegments[1] else null
    }

    public override fun execute(context: Context) {
        startActivityForDeepLink(
            context, browser.getIntentForInternalLink(
                WebviewConfig.withPathSegment(
                    WebUrlBuilder.format("/pages/%1\$s/", pageSlug), R.string.business_details, false
                )
            )
        )
    }

    public override fun isValid(): Boolean {
        return super.isValid() && !pageSlug.isNullOrEmpty()
    }

    override fun getDeepLinkActionDescription(): String {
        return "recommend_business"
    }
}
