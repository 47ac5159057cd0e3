package com.welrotra.ads.data.google

import java.util.UUID

/**
 * System trace for an ad creative that repeats one already shown. Fields that are null are left out of the map.
 */
data class AdCreativeDupe(
    val userId: Long? = null,
    val adSessionId: UUID? = null,
    val requestId: UUID? = null,
    val creativeId: String? = null,
    val context: String? = null,
    val intendedSlot: Int? = null,
) : TrackingRequest(userId, adSessionId) {

    override fun toMap(): Map<String, Any?> {
        requestId?.let { map["request_id"] = it }
        creativeId?.let { map["creative_id"] = it }
        context?.let { map["context"] = it }
        intendedSlot?.let { map["intended_slot"] = it }
        map["platform_name"] = "android"
        return map.toMap()
    }
}
