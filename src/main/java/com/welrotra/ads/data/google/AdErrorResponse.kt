/*
 * Turns an ad error report into a key/value map for tracking, writing into the map inherited from
 * TrackingRequest.
 */
package com.welrotra.ads.data.google

import java.util.UUID

data class AdErrorResponse(
        val userId: Long? = null,
        val adSessionId: UUID? = null,
        val requestId: UUID? = null,
        val errorCode: Int? = null,
        val context: String? = null,
        val category: String? = null,
        val prebid: Boolean? = false,
        val demandSource: String? = "google_ads_manager"
) : TrackingRequest(userId, adSessionId) {


    /**
     * demand_source and prebid are always written, even when null. The other fields are written
     * only when set, so a null errorCode leaves no code key.
     */
    override fun toMap(): Map<String, Any?> {
        map["prebid"] = prebid
        map["demand_source"] = demandSource
        this.requestId?.let { map["request_id"] = requestId }
        this.context?.let { map["context"] = context }
        this.category?.let { map["category"] = category }
        this.errorCode?.let { map["code"] = errorCode }
        this.prebid?.let { map["prebid"] = prebid }
        return map.toMap()
    }
}
