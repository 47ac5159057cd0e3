/*
 * Opens one post from a deep link. External links go to the main feed with the post id as an
 * extra, and internal links go straight to the post's detail screen. Both intents then get the
 * moderation flag, the source when non-empty, and CLEAR_TOP.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.welrotra.activity.DetailFeedActivity
import com.welrotra.newsfeed.activities.MainFeedActivity

open class ViewPostDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

    /**
     * The post query value wins over the last path segment, so /p/7?post=9 resolves to 9.
     */
    var postId: String? = uri.getQueryParameter("post") ?: uri.lastPathSegment
    private var source: String? = uri.getQueryParameter("init_source") ?: uri.getQueryParameter("is")
    /**
     * parseBoolean gives false for a missing value or any text other than "true", ignoring case,
     * so mar and moderation are off by default.
     */
    private val markAsRead: Boolean = java.lang.Boolean.parseBoolean(uri.getQueryParameter("mar"))
    private val expandModeration: Boolean = java.lang.Boolean.parseBoolean(uri.getQueryParameter("moderation"))

    override fun execute(context: Context) {
        val intent = if (!isInternalLink) {
            MainFeedActivity.newIntent(context).apply {
                putExtra("STORY_ID", postId)
                putExtra("mark_post_read", markAsRead)
            }
        } else {
            // postId can't possibly be null here because of the valid check in this class.
            DetailFeedActivity.createIntentForSingleStory(context, postId!!)
        }.apply {
            putExtra("moderation_expanded", expandModeration)

            if (!source.isNullOrEmpty()) {
                putExtra("init_source", source)
            }

            // Assigning flags here also drops any flags set by newIntent or
            // createIntentForSingleStory.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        startActivityForDeepLink(context, intent)
    }

    override fun isValid() = super.isValid() && postId != null

    override fun getDeepLinkActionDescription() = "view_post"
}
