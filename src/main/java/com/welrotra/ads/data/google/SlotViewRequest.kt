/*
 * Packs one ad-slot view in a feed into a tracking event: user profile and ad session ids go up to
 * TrackingRequest, and toMap flattens all fields into the inherited map under snake_case keys.
 */
package com.welrotra.ads.data.google

import java.util.UUID

data class SlotViewRequest constructor(
        val adSessionId: UUID? = null,
        val slotAtRenderTime: Int? = null,
        val viewPosition: Int? = null,
        val adEnabled: Boolean? = null,
        val userProfileId: Long? = null,
        val contentId: String? = null,
        val category: Long? = null,
        val contentType: String? = null,
        val context: String? = null,
        val feedTypeURI: String? = null,
        val timestamp: Long? = System.currentTimeMillis()
) : TrackingRequest(userProfileId, adSessionId) {
    /**
     * Null fields get no key, except timestamp, which is always put. For example, setting only
     * viewPosition = 3 yields timestamp, platform_name and view_position. Returns the inherited
     * map itself, not a copy.
     */
    override fun toMap(): Map<String, Any?> {
        map["timestamp"] = timestamp
        map["platform_name"] = "android"
        adSessionId?.let { map["ad_session_id"] = it }
        slotAtRenderTime?.let { map["slot_at_render_time"] = it }
        viewPosition?.let { map["view_position"] = it }
        adEnabled?.let { map["ad_enabled"] = it }
        userProfileId?.let { map["user_profile_id"] = it }
        contentId?.let { map["content_id"] = it }
        category?.let { map["category"] = it }
        contentType?.let { map["content_type"] = it }
        context?.let { map["context"] = it }
        // Stored under feed_type, not the property name.
        feedTypeURI?.let { map["feed_type"] = it }

        return map
    }
}
