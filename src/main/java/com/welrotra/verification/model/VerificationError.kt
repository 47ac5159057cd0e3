/*
 * Describes an error reply: its type, a message and a documentation URI, all required.
 */
package com.welrotra.verification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationError(
    @Json(name = "type") val type: String,
    @Json(name = "message") val message: String,
    @Json(name = "documentationUri") val documentationURI: String
)
