package com.welrotra.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The number of chats with unread messages; a response without it counts none.
 */
@JsonClass(generateAdapter = true)
data class ChatUnreadCount(
    @Json(name = "count") val count: Int = 0
)
