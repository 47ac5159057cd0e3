package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.network.ApiConstants

/** Opens the popular feed with the post given by the link removed */
class RemovePopularPostDeeplinkAction(uri: Uri) : DeepLinkAction(uri) {
    public override fun execute(context: Context) {
        // The last path segment is converted to the share id of the post.
        val groupIdPathSegment = uri.lastPathSegment
        val groupId = if (groupIdPathSegment == null) null else toShareId(groupIdPathSegment)
        val baseFeedIntent: Intent = feedNavigator.getFeedIntent(context)
        val intent: Intent = feedNavigator.getFeedIntent(context)
        intent.putExtra(
            "NEWSFEED_TYPE",
            ApiConstants.TopLevelContentType.POPULAR.id
        )
        if (groupId != null) {
            intent.putExtra("remove_post_id", groupId)
        }
        if (isInternalLink) {
            startActivityForDeepLink(context, intent, true)
        } else {
            startActivitiesForDeepLink(context, baseFeedIntent, intent)
        }
    }
}
