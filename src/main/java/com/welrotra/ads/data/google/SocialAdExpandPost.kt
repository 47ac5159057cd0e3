/*
 * Produces the key-value map for the expand-post action. currentUserId and adSessionId are passed
 * up to TrackingRequest, and toMap copies in the other values.
 */
package com.welrotra.ads.data.google

import java.util.UUID

/**
 * Action on a social post ad being expanded. Fields that are null are left out of the map.
 */
data class SocialAdExpandPost(
    val currentUserId: Long? = null,
    val adSessionId: UUID? = null,
    val creativeId: String? = null,
    val lineItemId: String? = null,
    val orderId: String? = null,
    val advertiserId: String? = null,
    val requestId: UUID? = null,
    val viewSurface: String? = null,
    val advertiser: String? = null,
    val actionTargetId: String? = null,
    val actionTargetType: String? = null,
    val commentId: String? = null,
) : TrackingRequest(currentUserId, adSessionId) {

    override fun toMap(): Map<String, Any?> {
        creativeId?.let { map["creative_id"] = it }
        lineItemId?.let { map["line_item_id"] = it }
        orderId?.let { map["order_id"] = it }
        advertiserId?.let { map["advertiser_id"] = it }
        // requestId is stored as the UUID object itself under request_id; nothing here turns it
        // into a string.
        requestId?.let { map["request_id"] = it }
        // viewSurface becomes context and advertiser becomes sponsor. Below, actionTargetId and
        // actionTargetType go out as content_id and content_type.
        viewSurface?.let { map["context"] = it }
        advertiser?.let { map["sponsor"] = it }
        actionTargetId?.let { map["content_id"] = it }
        actionTargetType?.let { map["content_type"] = it }
        commentId?.let { map["comment_id"] = it }
        map["platform_name"] = "android"
        return map.toMap()
    }
}
