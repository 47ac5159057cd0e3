/*
 * Maps a sponsored creative's JSON to Kotlin properties through Moshi, renaming snake_case keys
 * such as sponsor_name to advertiserName.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, a missing key keeps its empty-string default, while an explicit JSON
 * null gives null because every property is nullable.
 */
@JsonClass(generateAdapter = true)
data class NamplusCreative(
    @Json(name = "headline") val headline: String? = "",
    @Json(name = "sponsor_name") val advertiserName: String? = "",
    @Json(name = "sponsor_logo") val advertiserLogo: String? = "",
    @Json(name = "canvas_image") val canvasImage: String? = "",
    @Json(name = "clickthrough_url") val clickthroughUrl: String? = "",
    @Json(name = "call_to_action") val callToAction: String? = "",
    @Json(name = "price") val price: String? = "",
    @Json(name = "old_price") val oldPrice: String? = "",
)
