/*
 * Moshi-serialized request parameters written under snake_case keys, where every field is optional
 * and defaults to null.
 */
package com.welrotra.moderation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Note that profileId maps to request_profile_id.
 */
@JsonClass(generateAdapter = true)
data class GetModerationNodeRequestParams(
    @Json(name = "node_name") val nodeName: String? = null,
    @Json(name = "content_id") val contentId: String? = null,
    @Json(name = "content_type") val contentType: String? = null,
    @Json(name = "request_profile_id") val profileId: String? = null
)
