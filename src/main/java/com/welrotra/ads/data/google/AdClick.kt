/*
 * Represents an ad click as a tracking request: the user id and ad session id go to the
 * TrackingRequest constructor, and toMap writes the remaining fields into the inherited map under
 * snake_case keys.
 */
package com.welrotra.ads.data.google

import java.util.UUID

/**
 * Tracking request describing a click on an ad.
 */
data class AdClick(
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
    val cardNumber: Int? = null,
    val targetUrl: String? = null,
    val demandSource: String? = "google_ads_manager",
    val timestamp: Long? = System.currentTimeMillis()
) : TrackingRequest(userId, adSessionId) {

    override fun toMap(): Map<String, Any?> {
        // These three keys are written unconditionally, even when null; demand_source defaults to
        // google_ads_manager and prebid to false.
        map["demand_source"] = demandSource
        map["prebid"] = prebid
        // The timestamp default is taken when the object is constructed, not when toMap runs.
        map["timestamp"] = timestamp
        // From here each key is added only when its field is non-null, so absent fields are
        // omitted rather than sent as null.
        requestId?.let { map["request_id"] = it }
        feedPosition?.let { map["feed_position"] = it }
        intendedSlot?.let { map["intended_slot"] = it }
        creativeId?.let { map["creative_id"] = it }
        context?.let { map["context"] = it }
        category?.let { map["category"] = it }
        lineItemId?.let { map["line_item_id"] = it }
        orderId?.let { map["order_id"] = it }
        advertiserId?.let { map["advertiser_id"] = it }
        sponsor?.let { map["sponsor"] = it }
        cardNumber?.let { map["card_number"] = it }
        targetUrl?.let { map["target_url"] = it }

        // Kotlin's toMap returns a new read-only copy, so later writes to the inherited map do not
        // change the returned result.
        return map.toMap()
    }
}
