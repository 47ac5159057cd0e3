/*
 * Records moderation click events for tagging, untagging and retagging an interest on a post. Each
 * method sends its own tracking action with the same property map, where only the post id varies.
 */
package com.welrotra.detailNewsFeed

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking

class TagInterestActionsTracking(private val tracking: Tracking) {

    fun trackTagInterestClicks(postId: String) {
        tracking.trackClick(
            StaticTrackingAction.MODERATION_TAG_INTEREST,
            createPropertiesMap(postId)
        )
    }

    fun trackUntagInterestClicks(postId: String) {
        tracking.trackClick(
            StaticTrackingAction.MODERATION_REMOVE_INTEREST_TAG,
            createPropertiesMap(postId)
        )
    }

    fun trackRetagInterestClicks(postId: String) {
        tracking.trackClick(
            StaticTrackingAction.MODERATION_EDIT_INTEREST_TAG,
            createPropertiesMap(postId)
        )
    }

    /**
     * content_type is always "post" and scope is always "channels", so the three events differ
     * only by action and postId.
     */
    private fun createPropertiesMap(postId: String): Map<String, Any> {
        return mapOf(
            "content_type" to "post",
            "content_id" to postId,
            "scope" to "channels"
        )
    }
}
