package com.welrotra.recommendations.api.survey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Whether the favourites survey badge is to be shown.
 */
@JsonClass(generateAdapter = true)
data class ShowBadge(
  @Json(name = "show") val show: Boolean = false
)
