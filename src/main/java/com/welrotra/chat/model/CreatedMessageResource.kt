package com.welrotra.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welrotra.chat.Participant

/**
 * A newly created message, with the participant that sent it beside it.
 */
@JsonClass(generateAdapter = true)
data class CreatedMessageResource(
    @Json(name = "message") val message: ChatMessage? = null,
    @Json(name = "participant") val participant: Participant? = null
)
