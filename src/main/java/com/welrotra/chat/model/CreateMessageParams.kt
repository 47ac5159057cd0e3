/*
 * The body of a request that sends a chat message's text.
 */
package com.welrotra.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateMessageParams(
    @Json(name = "body") val body: String
)
