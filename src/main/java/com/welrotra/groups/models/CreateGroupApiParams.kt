/*
 * Request body for creating a group, which Moshi maps to snake_case JSON keys; neighborhood_ids
 * becomes an empty list when absent.
 */
package com.welrotra.groups.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateGroupApiParams(
    @Json(name = "geographic_scope") val scope: String,
    @Json(name = "has_intro_post") val hasIntroPost: Boolean,
    @Json(name = "name") val name: String,
    @Json(name = "privacy_type") val privacyType: String,
    @Json(name = "neighborhood_ids") val hoodIds: List<Long> = emptyList()
)
