package com.welrotra.nux.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The two ways a new user's address can be shown to neighbors.
 */
@JsonClass(generateAdapter = true)
data class NuxPrivacyOptions(
  @Json(name = "full_address") val fullAddress: String? = null,
  @Json(name = "abbreviated_address") val abbreviatedAddress: String? = null
)
