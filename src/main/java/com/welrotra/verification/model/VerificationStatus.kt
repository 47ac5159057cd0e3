package com.welrotra.verification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Model representation for the verification status
 */
@JsonClass(generateAdapter = true)
data class VerificationStatus(
    @Json(name = "verified") val verified: Boolean,
    @Json(name = "error") val error: VerificationError?,
    @Json(name = "challenge") val challenge: VerificationChallenge?
)
