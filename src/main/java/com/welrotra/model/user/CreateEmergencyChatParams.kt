/*
 * Holds a required subject and body, sent as same-named JSON keys.
 */
package com.welrotra.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEmergencyChatParams(
    @Json(name = "subject") val subject: String,
    @Json(name = "body") val body: String
)
