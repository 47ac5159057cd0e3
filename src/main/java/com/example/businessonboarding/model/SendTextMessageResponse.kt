package com.example.businessonboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Maps to the JSON response body for 'POST: business_claim_simplified/send_confirmation_text_code'
 */
@JsonClass(generateAdapter = true)
data class SendTextMessageResponse(
    @Json(name = "confirmation_id") val confirmationId: Int,
)
