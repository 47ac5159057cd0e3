/*
 * Moshi envelope whose "data" array holds the event categories; it stays null when "data" is
 * absent.
 */
package com.welrotra.event.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventCategoryResponseWrapper(
    @Json(name = "data") val categories: List<EventCategoryModel>? = null
)
