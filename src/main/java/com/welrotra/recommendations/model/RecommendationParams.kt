/*
 * Holds an optional token that is read from and written to JSON as "page_token" and defaults to
 * null.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationParams(@Json(name = "page_token") val pageToken: String? = null)
