package com.example.businessonboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer to a request to verify the page later.
 */
@JsonClass(generateAdapter = true)
data class DeferredVerificationResponse(
    @Json(name = "deferred") val deferred: Boolean,
)
