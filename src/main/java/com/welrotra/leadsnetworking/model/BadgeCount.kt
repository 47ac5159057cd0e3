/*
 * Holds a badge count as a nullable string, null when absent.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeCount(
    @Json(name = "count")
    val count: String? = null
)
