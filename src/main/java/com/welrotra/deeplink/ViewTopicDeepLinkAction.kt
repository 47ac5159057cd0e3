package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

/**
 * Deep link for viewing a specific topic; the topic id is the last path segment of the uri.
 */
class ViewTopicDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    /**
     * Null when the uri has no path segments or the last one is not a number in Long range, such
     * as "abc".
     */
    var topicId: Long? = uri.lastPathSegment?.toLongOrNull()

    override fun execute(context: Context) {
        searchNavigator.getTopicIntent(context, topicId.toString(), true)?.let { intent ->
            startActivityForDeepLink(context, intent)
        }
    }

    override fun isValid(): Boolean {
        return super.isValid() && topicId != null
    }

    override fun getDeepLinkActionDescription(): String = "view_topic"
}
