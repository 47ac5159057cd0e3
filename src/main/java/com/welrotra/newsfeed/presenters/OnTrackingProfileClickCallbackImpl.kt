package com.welrotra.newsfeed.presenters

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.newsfeed.clickListeners.OnTrackingClickCallback

/**
 * Logs a click on an author's name or photo in a post or comment byline. With null tracking,
 * nothing happens.
 */
class OnTrackingProfileClickCallbackImpl(
    private val tracking: Tracking?,
    private val contentId: String,
    private val contentType: String,
    private val authorId: String?,
    private val isForDetail: Boolean
) : OnTrackingClickCallback {

    override fun onClick() {
        tracking ?: return
        tracking.trackClick(
            StaticTrackingAction.PROFILE_MENU_INIT,
            buildMap {
                put("content_type", contentType)
                put("content_id", contentId)
                authorId?.let { put("author_id", it) }
                put("source", if (isForDetail) "detail" else "feed")
            }
        )
    }
}
