/*
 * Holds a timestamp and a treatment name, read from the JSON keys "timestamp" and
 * "treatment_name".
 */
package com.welrotra.config.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LaunchControlExposureRateLimitValue(
    @param:Json(name = "timestamp") val timestamp: Long,
    @param:Json(name = "treatment_name") val treatmentName: String,
)
