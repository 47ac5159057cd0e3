/*
 * Declares a country and url pair that Moshi serializes through a generated adapter.
 */
package com.welrotra.api.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileReference(
    @Json(name = "country")
    val country: String,
    @Json(name = "url")
    val url: String
)
