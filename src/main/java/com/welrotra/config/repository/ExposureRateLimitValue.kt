/*
 * A Long timestamp paired with a variant name, stored as JSON under the keys timestamp and
 * variant_name.
 */
package com.welrotra.config.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExposureRateLimitValue(
    var timestamp: Long,
    @Json(name = "variant_name") var variantName: String
)

