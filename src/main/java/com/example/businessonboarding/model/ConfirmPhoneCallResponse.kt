package com.example.businessonboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer to the call status check: whether the owner answered and entered the code.
 */
@JsonClass(generateAdapter = true)
data class ConfirmPhoneCallResponse(
    @Json(name = "status") val status: Int,
)
