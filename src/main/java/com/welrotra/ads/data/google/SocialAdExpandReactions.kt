/*
 * Produces the map for the expand-reactions action. userId and adSessionId go to the
 * TrackingRequest constructor, and toMap adds each remaining non-null value under its key, then
 * platform_name.
 */
package com.welrotra.ads.data.google

import java.util.UUID

/**
 * Action on the reactions of a social post ad being expanded. Fields that are null are left out of the map.
 */
data class SocialAdExpandReactions(
    val userId: Long? = null,
    val adSessionId: UUID? = null,
    val creativeId: String? = null,
    val lineItemId: String? = null,
    val orderId: String? = null,
    val advertiserId: String? = null,
    val requestId: UUID? = null,
    val context: String? = null,
    val advertiser: String? = null,
    val adTrackingId: String? = null,
    val feedType: String? = null,
) : TrackingRequest(userId, adSessionId) {

    override fun toMap(): Map<String, Any?> {
        creativeId?.let { map["creative_id"] = it }
        lineItemId?.let { map["line_item_id"] = it }
        orderId?.let { map["order_id"] = it }
        advertiserId?.let { map["advertiser_id"] = it }
        requestId?.let { map["request_id"] = it }
        context?.let { map["context"] = it }
        advertiser?.let { map["sponsor"] = it }
        // adTrackingId is sent as tracking_id, just as advertiser, above, is sent as sponsor.
        adTrackingId?.let { map["tracking_id"] = it }
        feedType?.let { map["feed_type"] = it }
        // Because it is written last, platform_name is in the map on every call, whatever the
        // other values are.
        map["platform_name"] = "android"
        return map.toMap()
    }
}
