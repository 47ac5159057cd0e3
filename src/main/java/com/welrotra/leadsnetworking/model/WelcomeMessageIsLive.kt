/*
 * Carries only the is_live flag; an absent key means true.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeMessageIsLive(
  @Json(name = "is_live") val isLive: Boolean = true
)
