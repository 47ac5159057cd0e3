/*
 * Opens a news page in the generic web view screen, either from a tap through onClick or directly
 * through the shared startWebView helper. onClick first runs the optional tracking callback and
 * then starts the web view with the page id and no name, so the default title applies.
 */
package com.welrotra.newsfeed.clickListeners

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.common.base.Strings
import com.welrotra.feed.R
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig

class ViewNewsPageClickListener(
  private val pageId: Long,
  private val extras: Bundle?,
  private val trackingCallback: OnTrackingClickCallback?
) : View.OnClickListener {

  companion object {

    /** Opens the news page with the given id in a web view, titled with [name] or a default title. */
    fun startWebView(context: Context, id: String?, name: String?, extras: Bundle?) {
      val url = WebUrlBuilder.format("/newspages/%s", id)
      var title = name
      // A null or empty name falls back to the news_page string, which also keeps the title!!
      // below from being null.
      if (Strings.isNullOrEmpty(title)) {
        title = context.getString(R.string.news_page)
      }

      val config = WebviewConfig.withPathSegment(
          url, title!!, false
      )
      val intent = Intent(context, GenericWebviewActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        putExtra("extra_config", config)
        // Caller extras are added after extra_config, so an entry under that same key would
        // replace the config.
        extras?.let {
          putExtras(it)
        }
      }
      context.startActivity(intent)
    }
  }
  override fun onClick(v: View) {
    trackProfilePhotoClick()
    startWebView(v.context, pageId.toString(), null, extras)
  }

  private fun trackProfilePhotoClick() {
    trackingCallback?.onClick()
  }
}
