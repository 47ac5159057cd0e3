/*
 * Opens the daily digest over the feed, choosing the tracking source by whether a push
 * notification launched it and copying any extras bundle onto both intents.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri
import com.welrotra.analytic.StaticTrackingAction

internal class DailyDigestDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
  override fun execute(context: Context) {
    val bundle = bundle
    val receivedFromGcm = bundle?.getBoolean("FROM_GCM_NOTIFICATION") ?: false
    var thumbnailUrl: String? = null

    // The thumbnail is the last segment only when there are at least two segments, so /digest/abc
    // gives abc and /digest gives null.
    if (uri.pathSegments.size > 1) {
      thumbnailUrl = uri.lastPathSegment
    }

    val dailyDigestId = uri.getQueryParameter("pinnedId")

    val source: String
    // Only push launches record the notification-center click.
    if (receivedFromGcm) {
      source = "push"
      tracking.trackClick(StaticTrackingAction.DIGEST_NOTIFICATION_CENTER_CLICK)
    } else {
      source = "tpd"
    }

    val dailyDigestActivity = digestNavigator.getIntentForDailyDigest(context, dailyDigestId, thumbnailUrl, source)
    if (bundle != null) {
      dailyDigestActivity.putExtras(bundle)
    }

    val feedIntent = feedNavigator.getFeedIntent(context)
    if (bundle != null) {
      feedIntent.putExtras(bundle)
    }

    startActivitiesForDeepLink(context, feedIntent, dailyDigestActivity)
  }
}
