/*
 * Starts an internal-link intent for the /deactivate/ path with the deactivation title as a deep
 * link, and reports itself as "deactivate".
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri
import com.welrotra.feed.R
import com.welrotra.web.WebviewConfig

/**
 * Opens the account deactivation page in an internal webview.
 */
internal class DeactivateDeepLink(uri: Uri) : DeepLinkAction(uri) {
  override fun getDeepLinkActionDescription(): String {
    return "deactivate"
  }

  override fun execute(context: Context) {
    startActivityForDeepLink(context, browser.getIntentForInternalLink(WebviewConfig.withPathSegment(
        "/deactivate/", R.string.account_settings_deactivate, false)))
  }
}
