/*
 * Flattens a viewable-impression event into the key-value map of TrackingRequest. userId and
 * adSessionId go to the base constructor. The other values are written in a fixed order, and a
 * later write replaces an earlier one under the same key.
 */
package com.welrotra.ads.data.google

import java.util.UUID

/**
 * Tracking request for an ad that stayed in view long enough to count as viewed. Fields that are null are left out of the map.
 */
data class AdViewableImpression(
    val userId: Long? = null,
    val adSessionId: UUID? = null,
    val timeInFeed: UUID? = null,
    val sponsorId: String? = null,
    val adCreativeId: String? = null,
    val adTypeId: String? = null,
    val adTrackingContext: String? = null,
    val impressionType: String? = null,
    val feedContentId: String? = null,
    val hasProfilePhoto: Boolean? = null,
    val lineItemId: String? = null,
    val orderId: String? = null,
    val advertiserId: String? = null,
    val demandSource: String? = null,
    val classifiedAdSessionId: UUID? = null,
    val googleRequestId: UUID? = null,
    val adSponsor: String? = null,
    val displayType: String? = null,
    val trackLoadedAdLocationOverride: String? = null,
    val pageContentTypeOverride: String? = null,
    val adServer: String? = null,
) : TrackingRequest(userId, adSessionId) {

    override fun toMap(): Map<String, Any?> {
        // Six keys have two sources each: request_id, sponsor, ad_type, context, content_type and
        // demand_source. The lower write wins. For example, with timeInFeed = A and
        // googleRequestId = B the map holds request_id = B, and with B null it keeps A.
        timeInFeed?.let { map["request_id"] = it }
        sponsorId?.let { map["sponsor"] = it }
        adCreativeId?.let { map["creative_id"] = it }
        adTypeId?.let { map["ad_type"] = it }
        adTrackingContext?.let { map["context"] = it }
        impressionType?.let { map["impression_type"] = it }
        feedContentId?.let { map["content_type"] = it }
        hasProfilePhoto?.let { map["has_profile_photo"] = it }
        lineItemId?.let { map["line_item_id"] = it }
        orderId?.let { map["order_id"] = it }
        advertiserId?.let { map["advertiser_id"] = it }
        demandSource?.let { map["demand_source"] = it }
        classifiedAdSessionId?.let { map["classified_ad_session_id"] = it }
        // From here down, each line can overwrite a key already set above. Moving these lines
        // above their counterparts would change which value is sent.
        googleRequestId?.let { map["request_id"] = it }
        adSponsor?.let { map["sponsor"] = it }
        displayType?.let { map["ad_type"] = it }
        trackLoadedAdLocationOverride?.let { map["context"] = it }
        pageContentTypeOverride?.let { map["content_type"] = it }
        adServer?.let { map["demand_source"] = it }
        // This is set after all optional values, so every result carries platform_name = android.
        map["platform_name"] = "android"
        return map.toMap()
    }
}
