/*
 * Response with a single integer call id, read from the call_id JSON key.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendPhoneCallResponse(
    @Json(name = "call_id")
    val callId: Int
)
