/*
 * Builds a tracking record for one ad item impression: it passes the user and session IDs to
 * TrackingRequest and writes the other fields into the inherited map under snake_case keys in
 * toMap.
 */
package com.welrotra.ads.data.google

import java.util.UUID

data class AdCarouselItemImpression(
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
    val timestamp: Long? = System.currentTimeMillis(),
) : TrackingRequest(userId, adSessionId) {

    override fun toMap(): Map<String, Any?> {
        with(map) {
            // prebid and timestamp are written even when null, so their keys are always present;
            // each field below is added only when it is non-null.
            put("prebid", prebid)
            put("timestamp", timestamp)
            requestId?.let { put("request_id", it) }
            feedPosition?.let { put("feed_position", it) }
            intendedSlot?.let { put("intended_slot", it) }
            sponsor?.let { put("sponsor", it) }
            creativeId?.let { put("creative_id", it) }
            context?.let { put("context", it) }
            category?.let { put("category", it) }
            lineItemId?.let { put("line_item_id", it) }
            orderId?.let { put("order_id", it) }
            advertiserId?.let { put("advertiser_id", it) }
            cardNumber?.let { put("card_number", it) }
        }
        // Returns a copy of the inherited map, so later writes to that map do not change the
        // returned result.
        return map.toMap()
    }
}
