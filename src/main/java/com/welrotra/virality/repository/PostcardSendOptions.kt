package com.welrotra.virality.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both keys are required; a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class PostcardSendOptions(
    @Json(name = "success") val success: Boolean,
    @Json(name = "cancellation_token") val cancellationToken: String
)
