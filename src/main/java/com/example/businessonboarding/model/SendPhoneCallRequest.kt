/*
 * Request body with a page id, phone number and secret code, each bound by Moshi to a snake_case
 * JSON key.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendPhoneCallRequest(
    @Json(name = "page_id")
    val pageId: Int,
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "secret_code")
    val secretCode: Int
)
