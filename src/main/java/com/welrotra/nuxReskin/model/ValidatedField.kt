/*
 * Holds one validation result with per-property defaults, and Moshi's generated adapter maps the
 * snake_case JSON keys onto it.
 */
package com.welrotra.nuxReskin.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidatedField(
  @Json(name = "success") val success: Boolean = false,
  @Json(name = "error_code") val errorCode: Int? = 0,
  @Json(name = "error_message") val errorMessage: String? = "",
  @Json(name = "data") val data: ValidatedAttributes? = null
)
