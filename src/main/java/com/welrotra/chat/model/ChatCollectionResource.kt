/*
 * Holds one page of a chat list: a mutable chat list plus paging metadata, which is read through
 * meta.
 */
package com.welrotra.chat.model

import com.welrotra.chat.ChatSummary
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatCollectionResource(
    @Json(name = "meta")
    var meta: ChatCollectionResourceMeta? = null,

    @Json(name = "chats")
    var chats: MutableList<ChatSummary>? = null
) {
    /**
     * True only for a present but empty list; null chats gives false.
     */
    val hasNoChats: Boolean
        get() = chats?.isEmpty() == true

    val hasNextPageUrl: Boolean
        get() = meta?.nextPage != null

    fun getNextPageUrl(): String? {
        return meta?.nextPage
    }

    val hasLastChatTimestamp: Boolean
        get() = meta?.lastChatTimestamp != null

    val lastChatTimestamp: String?
        get() = meta?.lastChatTimestamp
}
