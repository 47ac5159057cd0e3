package com.welrotra.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * chat inbox summary data model
 */
@JsonClass(generateAdapter = true)
data class ChatSummary(
    @Json(name = "subject") var subject: String? = null,
    @Json(name = "last_message_relative_time") var lastMessageRelativeTime: String? = null,
    @Json(name = "last_message_detail") var lastMessageDetail: String? = null,
    @Json(name = "participant_detail") var participantDetail: String? = null,
    @Json(name = "participant_photo_url") var participantPhotoUrl: String? = null,
    @Json(name = "participant_ids") val participantIds: List<String> = emptyList(),
    @Json(name = "has_unread_messages") var hasUnreadMessages: Boolean? = null,
    @Json(name = "resource_url") var resourceUrl: String? = null,
    @Json(name = "chat_id") var chatId: String? = null
)
