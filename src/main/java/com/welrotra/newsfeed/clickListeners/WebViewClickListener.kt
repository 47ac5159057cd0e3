/*
 * On click, the optional tracking callback fires first, then the stored url opens in the in-app
 * browser as a full-URL WebviewConfig; the class is open for subclassing.
 */
package com.welrotra.newsfeed.clickListeners

import android.view.View

import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig

open class WebViewClickListener(
  private val url: String,
  private val trackingCallback: OnTrackingClickCallback?,
  private val browser: Browser
) :
  View.OnClickListener {

  override fun onClick(v: View) {
    trackingCallback?.onClick()
    browser.openInternalLink(
      WebviewConfig(
        fullUrl = url
      )
    )
  }
}
