package com.example.businessonboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer to a request for the code that the verification call reads out.
 */
@JsonClass(generateAdapter = true)
data class GetSecretCodeResponse(
    @Json(name = "secret_code") val secretCode: Int,
)
