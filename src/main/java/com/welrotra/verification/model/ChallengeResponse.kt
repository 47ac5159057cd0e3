/*
 * Holds the error code and its description from a challenge reply; either may be absent or null.
 */
package com.welrotra.verification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeResponse(
    @Json(name = "error") val error: String?,
    @Json(name = "error_description") val errorDescription: String?
)
