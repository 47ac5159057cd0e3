package com.welrotra.virality.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Whether neighbors see the house number of the user's address ("1") or not ("0").
 */
@JsonClass(generateAdapter = true)
data class AddressSettingsParams(
    @Json(name = "street_number_visibility") val streetNumberVisibility: String
)
