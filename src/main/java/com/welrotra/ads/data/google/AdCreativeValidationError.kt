/*
 * Turns a creative validation failure into a key-value payload. userId and adSessionId go to the
 * TrackingRequest constructor. toMap copies each remaining non-null value into the inherited map
 * under a snake_case key, adds platform_name, and returns a copy.
 */
package com.welrotra.ads.data.google

import com.welrotra.ads.validator.CreativeTracking
import java.util.UUID

/**
 * System trace for an ad creative whose data failed validation: names the field and what was
 * wrong with it.
 */
data class AdCreativeValidationError(
    val userId: Long? = null,
    val adSessionId: UUID? = null,
    val requestId: UUID? = null,
    val context: String? = null,
    val demandSource: String? = null,
    val lineItemId: String? = null,
    val creativeId: String? = null,
    val advertiserId: String? = null,
    val creativeTracking: CreativeTracking? = null,
) : TrackingRequest(userId, adSessionId) {

    override fun toMap(): Map<String, Any?> {
        requestId?.let { map["request_id"] = it }
        context?.let { map["context"] = it }
        demandSource?.let { map["demand_source"] = it }
        lineItemId?.let { map["line_item_id"] = it }
        creativeId?.let { map["creative_id"] = it }
        advertiserId?.let { map["advertiser_id"] = it }
        // Produces a nested single-entry map. For example, a tracking whose field has fieldName
        // ad_title gives creative_field = {ad_title: description}, so one event carries exactly
        // one failing field.
        creativeTracking?.let { map["creative_field"] = mapOf(it.field.fieldName to it.description) }
        map["platform_name"] = "android"
        return map.toMap()
    }
}
