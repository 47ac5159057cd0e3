package com.example.businessonboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A topic that a business page can be listed under.
 */
@JsonClass(generateAdapter = true)
data class BusinessCategory(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
)
