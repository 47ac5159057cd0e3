package com.welrotra.recommendations.model

import com.welrotra.search.model.BusinessResults
import com.welrotra.search.model.ContentResults
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A recommendation topic with its header and its first pages of business and content results.
 */
@JsonClass(generateAdapter = true)
data class Topic(
    @Json(name = "topic_name") val name: String?,
    @Json(name = "topic_image_url") val imageUrl: String?,
    @Json(name = "topic_image_background_color_code") val imageColorCode: String?,
    @Json(name = "content_results") val contentResults: ContentResults,
    @Json(name = "business_results") val businessResults: BusinessResults
)
