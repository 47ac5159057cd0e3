/*
 * Sends an unsupported-page deep link to an internal webview that shows that page.
 */
package com.welrotra.recommendations.deeplink

import android.content.Context
import android.net.Uri
import com.welrotra.deeplink.DeepLinkAction
import com.welrotra.feed.R
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig

/**
 * Redirect page unsupported deep link
 */
class UnsupportPageDeepLinkAction constructor(
  uri: Uri
) : DeepLinkAction(uri) {
  override fun execute(
    context: Context
  ) {
    // Takes the second path segment, so a path of /x/cafe gives "cafe" and the url "/pages/cafe/";
    // a path with fewer than two segments throws.
    val pageName = uri.pathSegments[1]
    val pageUrl = WebUrlBuilder.format(PAGE_URL_PATTERN, pageName)
    val config = WebviewConfig.withPathSegment(pageUrl, R.string.business_details, false)
    startActivitiesForDeepLink(
      context,
      browser.getIntentForInternalLink(
        config
      )
    )
  }

  companion object {
    private const val PAGE_URL_PATTERN = "/pages/%1\$s/"
  }
}
