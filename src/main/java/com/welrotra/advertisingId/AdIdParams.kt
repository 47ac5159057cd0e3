/*
 * Holds an advertising ID, its opt-out flag and platform, serialized by Moshi under snake_case
 * JSON keys.
 */
package com.welrotra.advertisingId

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdIdParams(
  @Json(name = "advertising_id")
  val advertisingId: String,
  @Json(name = "opted_out")
  val optedOut: Boolean,
  @Json(name = "platform")
  val platform: String
)
