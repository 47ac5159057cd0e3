package com.welrotra.ads.data.google

import java.util.UUID

/**
 * System trace for a request of a social post ad. Fields that are null are left out of the map.
 */
data class SocialAdPostRequest(
    val customPublisherUserId: Long? = null,
    val adSessionId: UUID? = null,
    val creativeId: String? = null,
    val lineItemId: String? = null,
    val orderId: String? = null,
    val advertiserId: String? = null,
    val googleRequestId: UUID? = null,
    val applicationContext: String? = null,
    val advertiser: String? = null,
) : TrackingRequest(customPublisherUserId, adSessionId) {

    override fun toMap(): Map<String, Any?> {
        creativeId?.let { map["creative_id"] = it }
        lineItemId?.let { map["line_item_id"] = it }
        orderId?.let { map["order_id"] = it }
        advertiserId?.let { map["advertiser_id"] = it }
        googleRequestId?.let { map["request_id"] = it }
        applicationContext?.let { map["context"] = it }
        advertiser?.let { map["sponsor"] = it }
        map["platform_name"] = "android"
        return map.toMap()
    }
}
