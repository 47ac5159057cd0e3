/*
 * Holds the full and the shortened form of an address, read from and written to JSON under
 * snake_case keys.
 */
package com.welrotra.virality.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressOptions(
  @Json(name = "full_address") val fullAddress: String,
  @Json(name = "abbreviated_address") val abbreviatedAddress: String
)
