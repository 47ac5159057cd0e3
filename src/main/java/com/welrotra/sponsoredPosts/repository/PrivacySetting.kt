/*
 * Moshi model pairing an integer setting code with its chosen integer value.
 */
package com.welrotra.sponsoredPosts.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacySetting(
  @Json(name = "setting") val setting: Int,
  @Json(name = "value") val value: Int,
)
