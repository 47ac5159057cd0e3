/*
 * Records a VIEW_SHOWN_TO_MEMBER view event for a post, with the post id sent under the key
 * content_id.
 */
package com.welrotra.newsfeed.viewHolders

import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking

class ConvertPostToGroupTracking(val tracking: Tracking) {
    fun trackView(postId: String) {
        tracking.trackView(
            StaticTrackingView.VIEW_SHOWN_TO_MEMBER,
            mapOf("content_id" to postId),
        )
    }
}
