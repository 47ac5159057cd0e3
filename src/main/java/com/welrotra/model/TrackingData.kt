/*
 * Moshi-read tracking count; num_claimed reads as zero when absent.
 */
package com.welrotra.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingData(
    @Json(name = "num_claimed") var numClaimed: Int = 0
)

