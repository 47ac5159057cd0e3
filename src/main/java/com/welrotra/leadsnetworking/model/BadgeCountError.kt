/*
 * Holds the optional message found under the JSON key "error", else null.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeCountError(
    @Json(name = "error")
    val error: String? = null
)
