/*
 * Flattens a bid's ad-serving details into a key-value map for tracking: user and ad-session ids
 * go to the TrackingRequest constructor, and toMap writes the rest into the inherited map and
 * returns a copy of it.
 */
package com.welrotra.ads.data.google

import java.util.UUID

data class BidResponse(
    val userId: Long? = null,
    val adSessionId: UUID? = null,
    val requestId: UUID? = null,
    val adUnitId : String? = null,
    val context : String? = null,
    val sponsor : String? = null,
    val category: String? = null,
    val contentType: String? = null,
    val prebid: Boolean? = false,
    val creativeId: String? = null,
    val lineItemId: String? = null,
    val orderId: String? = null,
    val advertiserId: String? = null,
    val demandSource: String? = "google_ads_manager"

) : TrackingRequest(userId, adSessionId) {
    /**
     * prebid and demand_source are always written, even when null was passed, so those keys always
     * exist; every other field is added only when non-null, leaving its key absent otherwise.
     */
    override fun toMap(): Map<String, Any?> {

        map["prebid"] = prebid
        map["demand_source"] = demandSource

        requestId?.let {
            map["request_id"] = it
        }
        adUnitId?.let {
            map["ad_unit_id"] = it
        }
        context?.let {
            map["context"] = it
        }
        sponsor?.let {
            map["sponsor"] = it
        }
        category?.let {
            map["category"] = it
        }
        contentType?.let {
            map["content_type"] = it
        }
        creativeId?.let {
            map["creative_id"] = it
        }
        lineItemId?.let {
            map["line_item_id"] = it
        }
        orderId?.let {
            map["order_id"] = it
        }
        advertiserId?.let {
            map["advertiser_id"] = it
        }

        // The copy is separate from the inherited map, so later writes to map do not show up in
        // this result.
        return map.toMap()
    }
}
