package com.example.businessonboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer to the check of a texted confirmation code.
 */
@JsonClass(generateAdapter = true)
data class ConfirmTextMessageResponse(
    @Json(name = "status") val status: Int,
)
