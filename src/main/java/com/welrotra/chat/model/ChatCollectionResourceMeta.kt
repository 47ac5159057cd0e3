/*
 * Paging metadata for a chat list, mapping snake_case JSON keys to three nullable strings that
 * default to null.
 */
package com.welrotra.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatCollectionResourceMeta(
    @Json(name = "next_page")
    var nextPage: String? = null,

    @Json(name = "last_chat_timestamp")
    var lastChatTimestamp: String? = null,

    @Json(name = "archived_chats_url")
    var archivedChatsUrl: String? = null
)
