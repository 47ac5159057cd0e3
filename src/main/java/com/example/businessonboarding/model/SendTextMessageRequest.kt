package com.example.businessonboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Maps to the JSON request body for 'POST: send_confirmation_text_code'
 */
@JsonClass(generateAdapter = true)
data class SendTextMessageRequest(
    @Json(name = "page_id") val pageId: Int,
    @Json(name = "phone_number") val phoneNumber: String,
)
