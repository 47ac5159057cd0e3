/*
 * Request body carrying one integer page id, written to JSON as "page_id".
 */
package com.example.businessonboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeferredVerificationRequest(
    @Json(name = "page_id")
    val pageId: Int
)
