package com.welrotra.ads.data.google

import java.util.UUID

/**
 * Tracking request for a user's report of an ad. Fields that are null are left out of the map.
 */
data class AdReport(
    val userId: Long? = null,
    val adSessionId: UUID? = null,
    val requestId: UUID? = null,
    val creativeId: String? = null,
    val context: String? = null,
    val lineItemId: String? = null,
    val orderId: String? = null,
    val advertiserId: String? = null,
) : TrackingRequest(userId, adSessionId) {

    override fun toMap(): Map<String, Any?> {
        requestId?.let { map["request_id"] = it }
        creativeId?.let { map["creative_id"] = it }
        context?.let { map["context"] = it }
        lineItemId?.let { map["line_item_id"] = it }
        orderId?.let { map["order_id"] = it }
        advertiserId?.let { map["advertiser_id"] = it }
        map["platform_name"] = "android"
        return map.toMap()
    }
}
