/*
 * Turns an ad impression into a key/value map for tracking, writing into the map inherited from
 * TrackingRequest and returning a read-only copy of it.
 */
package com.welrotra.ads.data.google

import java.util.UUID

/**
 * timestamp defaults to the time this object is built, not the time toMap is called.
 */
data class AdImpression(
        val userId: Long? = null,
        val adSessionId: UUID? = null,
        val requestId: UUID? = null,
        val feedPosition: Int? = null,
        val intendedSlot: Int? = null,
        val sponsor: String? = null,
        val creativeId: String? = null,
        val context: String? = null,
        val category: String? = null,
        val prebid: Boolean? = false,
        val lineItemId: String? = null,
        val orderId: String? = null,
        val advertiserId: String? = null,
        val demandSource: String? = "google_ads_manager",
        val timestamp: Long? = System.currentTimeMillis()
) : TrackingRequest(userId, adSessionId) {

    override fun toMap(): Map<String, Any?> {
        // These three keys are always present and hold null when their field is null.
        map["demand_source"] = demandSource
        map["prebid"] = prebid
        map["timestamp"] = timestamp

        // The fields below are added only when non-null, so a null orderId leaves no order_id key.
        this.requestId?.let { map["request_id"] = requestId }
        this.feedPosition?.let { map["feed_position"] = feedPosition }
        this.intendedSlot?.let { map["intended_slot"] = intendedSlot }
        this.creativeId?.let { map["creative_id"] = creativeId }
        this.context?.let { map["context"] = context }
        this.category?.let { map["category"] = category }
        this.lineItemId?.let { map["line_item_id"] = lineItemId }
        this.orderId?.let { map["order_id"] = orderId }
        this.advertiserId?.let { map["advertiser_id"] = advertiserId }
        this.sponsor?.let { map["sponsor"] = sponsor }

        return map.toMap()
    }
}
