/*
 * Moshi maps the JSON's snake_case keys onto these properties through a generated adapter.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys fall back to these defaults (0, empty strings, a new NamplusCreative()), while an
 * explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class ClassifiedNamplusListing(
  @Json(name = "creative_format_type") val adType: Int? = 0,
  @Json(name = "server_type") val adServerType: Int? = 0,
  @Json(name = "creative_id") val creativeId: String? = "",
  @Json(name = "line_item_id") val lineItemId: String? = "",
  @Json(name = "tracking_id") val requestId: String? = "",
  @Json(name = "bid") val bid: Double? = 0.0,
  @Json(name = "creative") val creative: NamplusCreative? = NamplusCreative()
)
