/*
 * Holds one ChatMessage under the required JSON key "message".
 */
package com.welrotra.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageWrapper(
    @Json(name = "message")
    val message: ChatMessage
)
