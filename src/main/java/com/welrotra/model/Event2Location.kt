/*
 * Moshi-read map point and starting zoom for an event; any missing field reads as zero.
 */
package com.welrotra.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event2Location(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    @Json(name = "initial_zoom") var initialZoom: Int = 0
)

