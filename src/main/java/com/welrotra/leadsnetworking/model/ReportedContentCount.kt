package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The count arrives as a string, as BadgeCount's does.
 */
@JsonClass(generateAdapter = true)
data class ReportedContentCount(
    @Json(name = "reported_content_count")
    val count: String? = null
)
