/*
 * Turns a share link into a composer launch. Query parameters are read as nullable strings and
 * passed unchanged to the composition navigator's share intent, which is then started together
 * with the feed intent.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

class PostFlowShareDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    public override fun execute(context: Context) {
        // Query params: title, body, campaign, campaign_id, promo_id, container_id and
        // show_media_picker ("true" opens the media picker).
        val title = uri.getQueryParameter("title")
        val body = uri.getQueryParameter("body")
        val campaign = uri.getQueryParameter("campaign")
        val campaignId = uri.getQueryParameter("campaign_id")
        val promoId = uri.getQueryParameter("promo_id")
        val containerId = uri.getQueryParameter("container_id")
        val showMediaPickerQueryParameter = uri.getQueryParameter("show_media_picker")
        // The comparison is exact and case sensitive, so "TRUE", "1" or an absent parameter all
        // give false.
        val showMediaPicker = "true" == showMediaPickerQueryParameter

        val intent: Intent = compositionNavigator.getIntentForShare(
            context, title, body, campaign, campaignId, promoId, containerId, showMediaPicker
        )
        // The feed intent is passed ahead of the share intent.
        startActivitiesForDeepLink(context, feedNavigator.getFeedIntent(context), intent)
    }

    override fun getDeepLinkActionDescription(): String {
        return "post_flow_share"
    }
}
