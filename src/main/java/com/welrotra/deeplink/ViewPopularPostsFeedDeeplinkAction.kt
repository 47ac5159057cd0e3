/*
 * Opens the feed in its popular-posts mode from a deep link, recording a tracking view tagged with
 * the link's is value before the intent is built.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.welrotra.analytic.StaticTrackingView
import com.welrotra.network.ApiConstants

class ViewPopularPostsFeedDeeplinkAction(uri: Uri) : DeepLinkAction(uri) {

    /**
     * The post query value is run through toShareId and stays null when absent.
     */
    private val postId: String? = uri.getQueryParameter("post")?.let { toShareId(it) }
    private val source: String? = uri.getQueryParameter("is")

    override fun execute(context: Context) {
        tracking.trackView(StaticTrackingView.POPULAR_POSTS_FEED, mapOf("init_source" to source))

        val feedIntent = feedNavigator.getFeedIntent(context, postId)

        feedIntent.putExtra("NEWSFEED_TYPE", ApiConstants.TopLevelContentType.POPULAR.id)
        // Assignment replaces any flags the navigator set, so an existing feed activity is reused
        // or moved to the front.
        feedIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

        startActivityForDeepLink(context, feedIntent, true)
    }
}
