package com.welrotra.deeplink

import android.content.Context
import android.net.Uri
import com.welrotra.feed.R
import com.welrotra.newsfeed.activities.MainFeedActivity
import com.welrotra.web.WebviewConfig

/**
 * This action opens [MainFeedActivity] and then start Channels bulk join experience.
 */
internal class ChannelsBulkJoinDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
  override fun getDeepLinkActionDescription(): String {
    return "channels_bulk_join"
  }

  override fun execute(context: Context) {
    val launchMainFeed = MainFeedActivity.newIntent(context)
    if (!appConfigurationStore.isChannelsEnabled) {
      // If channels is not enabled, just launch the main feed without bulk join experience
      startActivityForDeepLink(context, launchMainFeed)
      return
    }

    val channelsInternalWeb = browser.getIntentForInternalLink(
        WebviewConfig.withPathSegment("/channels/bulk_join/?embedded_webview=true",
            R.string.topics,
            false,
            true))
    // Keep the original uri as the intent data
    channelsInternalWeb.data = uri
    // The main feed goes first so it sits under the bulk join webview, and back returns to the
    // feed.
    startActivitiesForDeepLink(context, launchMainFeed, channelsInternalWeb)
  }
}
