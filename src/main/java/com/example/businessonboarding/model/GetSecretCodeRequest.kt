/*
 * Holds a page id and phone number, bound by Moshi to the page_id and phone_number JSON keys.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSecretCodeRequest(
    @Json(name = "page_id")
    val pageId: Int,
    @Json(name = "phone_number")
    val phoneNumber: String
)
