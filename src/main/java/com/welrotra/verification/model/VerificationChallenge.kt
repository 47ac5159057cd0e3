/*
 * Describes one verification challenge as read from JSON: its type, submit and skip strings,
 * optional retry and parameters maps, and required tracking tags.
 */
package com.welrotra.verification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationChallenge(
    @Json(name = "type") val type: String,
    @Json(name = "submit") val submit: String,
    @Json(name = "skip") val skip: String,
    @Json(name = "retry") val retry: Map<String, String>?,
    @Json(name = "parameters") val parameters: Map<String, Any>?,
    @Json(name = "tracking_tags") val trackingTags: Map<String, String>
)
