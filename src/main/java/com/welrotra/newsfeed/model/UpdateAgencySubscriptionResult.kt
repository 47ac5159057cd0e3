/*
 * Models an agency subscription update reply: JSON "success", false when absent.
 */
package com.welrotra.newsfeed.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAgencySubscriptionResult(
  @Json(name = "success") val success: Boolean = false
)
