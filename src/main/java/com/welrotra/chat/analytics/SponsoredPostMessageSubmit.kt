package com.welrotra.chat.analytics

import com.welrotra.analytic.AnalyticsAction
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.TrackingAction

/** Analytic action to track when a user submits a private message from a sponsored post. */
class SponsoredPostMessageSubmit(private val postId: String?) : AnalyticsAction {

    override fun trackingAction(): TrackingAction = StaticTrackingAction.PRIVATE_MESSAGE_SUBMIT

    /**
     * content_type is always "post". A null postId stays in the map as a null content_id.
     */
    override fun params(): Map<String, Any?> = mapOf(
        "content_id" to postId,
        "content_type" to "post",
    )
}
