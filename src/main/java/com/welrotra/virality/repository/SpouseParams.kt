/*
 * Request body with a single email address, sent under the JSON key email_address.
 */
package com.welrotra.virality.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpouseParams(
    @Json(name = "email_address") val emailAddress: String
)
