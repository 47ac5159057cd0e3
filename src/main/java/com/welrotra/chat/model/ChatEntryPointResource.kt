/*
 * Models the chat entry-point payload as an optional meta object that holds four link strings
 * under the JSON names in the companion. The four computed properties read through meta, so each
 * yields null when meta or that field is absent.
 */
package com.welrotra.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatEntryPointResource(
    @Json(name = META) val meta: Meta? = null,
) {

    val unreadUrl: String? get() = meta?.unread

    val inboxUrl: String? get() = meta?.inbox

    val archivedChatsUrl: String? get() = meta?.archivedChats

    val createChatUrl: String? get() = meta?.createChat

    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = UNREAD) val unread: String? = null,
        @Json(name = ARCHIVED_CHATS) val archivedChats: String? = null,
        @Json(name = INBOX) val inbox: String? = null,
        @Json(name = CREATE_CHAT) val createChat: String? = null,
    )

    /**
     * These key strings must stay equal to the literal names in the adapters' reader options and
     * writer calls.
     */
    private companion object {
        private const val META = "meta"
        private const val UNREAD = "unread"
        private const val ARCHIVED_CHATS = "archived_chats"
        private const val INBOX = "inbox"
        private const val CREATE_CHAT = "create_chat"
    }
}
