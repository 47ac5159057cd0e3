/*
 * Body of the exposure-tracking POST. Moshi writes these properties under snake_case keys, and
 * subject_id may be null.
 */
package com.welrotra.config.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExposureParams(
    @Json(name = "test_name") var abTest: String,
    @Json(name = "treatment") var variantName: String,
    @Json(name = "subject_id") var deviceId: String?
)

