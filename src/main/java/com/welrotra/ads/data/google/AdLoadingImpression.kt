package com.welrotra.ads.data.google

import java.util.UUID

/**
 * Tracking request sent when an ad slot starts loading. Fields that are null are left out of the map.
 */
data class AdLoadingImpression(
    val userId: Long? = null,
    val adSessionId: UUID? = null,
    val timeInFeed: UUID? = null,
    val adTrackingContext: String? = null,
    val feedContentId: String? = null,
    val hasProfilePhoto: Boolean? = null,
    val eventTimeMillisSinceEpoch: Long? = null,
) : TrackingRequest(userId, adSessionId) {

    override fun toMap(): Map<String, Any?> {
        timeInFeed?.let { map["request_id"] = it }
        adTrackingContext?.let { map["context"] = it }
        feedContentId?.let { map["content_type"] = it }
        hasProfilePhoto?.let { map["has_profile_photo"] = it }
        eventTimeMillisSinceEpoch?.let { map["timestamp"] = it }
        map["platform_name"] = "android"
        return map.toMap()
    }
}
