/*
 * Routes a shared-post link either to one comment or to the post in the feed. Both intents carry
 * the source given to the constructor as an extra.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * This is the deeplink for host/shared/{shared_post_id}
 *              and host/shared/{shared_post_id}/replies/{comment_id}
 */
class ViewSharedPostDeeplinkAction(
    uri: Uri,
    private val source: String?,
) : DeepLinkAction(uri) {

    private val pathSegments = uri.pathSegments
    /**
     * Index 1 is the segment after shared, and toShareId converts it before use.
     */
    private val sharedPostId = pathSegments.getOrNull(1)?.let { toShareId(it) }
    /**
     * A fourth path segment wins over the comment query value, so shared/abc/replies/9 gives 9.
     */
    private val commentId = pathSegments.getOrNull(3) ?: uri.getQueryParameter("comment")

    override fun execute(context: Context) {
        // A comment id alone, without a post id, falls through to the feed branch.
        val feedIntent = if (sharedPostId != null && commentId != null) {
            feedNavigator.createIntentForComment(context, sharedPostId, commentId).apply {
                putExtra(SHARED_EMAIL_SOURCE, source)
            }
        } else {
            feedNavigator.getFeedIntent(context, sharedPostId).apply {
                putExtra(SHARED_EMAIL_SOURCE, source)
                // Assignment replaces the navigator's flags, so an existing feed activity is
                // reused or moved to the front.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
        startActivityForDeepLink(context, feedIntent)
    }

    override fun isValid(): Boolean {
        return super.isValid() && sharedPostId != null
    }

    companion object {
        private const val SHARED_EMAIL_SOURCE = "email_share_init_source"
    }
}
