package com.welrotra.deeplink

import android.content.Context
import android.net.Uri
import com.welrotra.feed.R
import com.welrotra.web.WebviewConfig

/**
 * A deep link action that opens the link in an internal web view to review reported content.
 */
class ReportedContentDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

  public override fun execute(context: Context) {
    val intentForInternalLink = browser.getIntentForInternalLink(
      WebviewConfig.withFullUrl(uri.toString(), R.string.review_reported_content)
    )
    startActivityForDeepLink(
      context,
      intentForInternalLink
    )
  }

  override fun getDeepLinkActionDescription(): String {
    return "reported_content"
  }
}
