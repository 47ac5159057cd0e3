/*
 * Opens a post's detail screen focused on one comment, using the "post" and "comment" query
 * parameters. Both are required by isValid and by execute.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri
import com.welrotra.activity.DetailFeedActivity

internal class ViewCommentDeepLinkAction(
        uri: Uri
) : DeepLinkAction(uri) {
    val postId: String? = uri.getQueryParameter("post")
    val commentId: String? = uri.getQueryParameter("comment")
    /**
     * A missing parameter gives false; only a case-insensitive "true" expands moderation.
     */
    private val expandModeration: Boolean = uri.getQueryParameter("moderation").toBoolean();

    override fun execute(context: Context) {
        if (postId != null && commentId != null) {
            val intent = DetailFeedActivity.createIntentForComment(context, postId, commentId)
            intent.putExtra("moderation_expanded", expandModeration)
            startActivityForDeepLink(context, intent)
        }
    }

    override fun isValid(): Boolean {
        return super.isValid() && postId != null && commentId != null
    }

    override fun getDeepLinkActionDescription(): String {
        return "view_comment"
    }
}
