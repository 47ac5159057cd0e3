/*
 * Holds three nullable strings (query, timebox string, page token) mapped to snake_case JSON keys
 * through a generated Moshi adapter.
 */
package com.welrotra.search.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchParams(
  @Json(name = "query") val query: String?,
  @Json(name = "timebox_string") val timeboxString: String?,
  @Json(name = "page_token") val pageToken: String?
)
