/*
 * Records a comment added on a sponsored social ad as a tracking event: user and ad session ids go
 * to TrackingRequest, and toMap writes ad, content and comment ids into the inherited map.
 */
package com.welrotra.ads.data.google

import java.util.UUID

data class SocialAdCommentAdded constructor(
        val userId: Long? = null,
        val adSessionId: UUID? = null,
        val creativeId: String? = null,
        val lineItemId: String? = null,
        val orderId: String? = null,
        val advertiserId: String? = null,
        val requestId: UUID? = null,
        val context: String? = null,
        val sponsor: String? = null,
        val contentId: String? = null,
        val contentType: String? = null,
        val commentId: String? = null,
        val timestamp: Long? = System.currentTimeMillis()
) : TrackingRequest(userId, adSessionId) {

    /**
     * Optional ids are added only when non-null; timestamp and platform_name are written after
     * them every time, timestamp even when null.
     */
    override fun toMap(): Map<String, Any?> {
        creativeId?.let { map["creative_id"] = it }
        lineItemId?.let{ map["line_item_id"] = it }
        orderId?.let { map["order_id"] = it }
        advertiserId?.let { map["advertiser_id"] = it }
        requestId?.let { map["request_id"] = it }
        context?.let { map["context"] = it }
        sponsor?.let { map["sponsor"] = it }
        contentId?.let { map["content_id"] = it }
        contentType?.let { map["content_type"] = it }
        commentId?.let { map["comment_id"] = it }
        map["timestamp"] = timestamp
        map["platform_name"] = "android"
        // toMap() hands back a new map, so later writes into the inherited map don't change what
        // the caller received.
        return map.toMap()
    }
}
