/*
 * Models a chat payload decoded by Moshi. The seven constructor fields mirror JSON keys, and Meta
 * holds the link strings for paging and chat actions. The derived properties read those strings
 * back out of meta, count participants, or classify linkedEntity by substring, so callers do not
 * need to reach into Meta themselves.
 */
package com.welrotra.chat.model

import com.welrotra.chat.Participant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A Welrotra API Chat resource. */
@JsonClass(generateAdapter = true)
data class ChatResource(
  @Json(name = "messages") val messages: List<ChatMessage>,
  @Json(name = "participants") val participants: List<Participant>,
  @Json(name = "chat_id") val chatId: String,
  @Json(name = "meta") val meta: Meta,
  @Json(name = "participant_detail") val participantDetail: String? = null,
  @Json(name = "description") val description: String? = null,
  @Json(name = "subject") val subject: String? = null,
) {
  fun messagesInDescendingChronologicalOrder(): List<ChatMessage> {
    return messages
  }

  val nextPageUrl: String? get() = meta.nextPage

  val participantsEntity: Participants
    get() = Participants(participants)

  val createMessageUrl: String? get() = meta.createMessage

  val archiveChatUrl: String? get() = meta.archive

  val unarchiveChatUrl: String? get() = meta.unarchive

  val muteChatUrl: String? get() = meta.mute

  val unmuteChatUrl: String? get() = meta.unmute

  /**
   * True only for three or more participants; a chat with exactly 2 entries gives false.
   */
  val isMultiParticipant: Boolean
    get() = participants.size > 2

  /** Returns Linked data type */
  val linkedDataType: Meta.LinkedDataType?
    get() = getLinkedDataType(meta.linkedEntity)

  fun getLinkedData(): String? {
    return meta.linkedEntity
  }

  @JsonClass(generateAdapter = true)
  data class Meta(
    @Json(name = "next_page") val nextPage: String? = null,
    @Json(name = "create_message") val createMessage: String? = null,
    @Json(name = "archive") val archive: String? = null,
    @Json(name = "unarchive") val unarchive: String? = null,
    @Json(name = "mute") val mute: String? = null,
    @Json(name = "unmute") val unmute: String? = null,
    @Json(name = "linked_entity") val linkedEntity: String? = null,
  ) {
    enum class LinkedDataType {
      CLASSIFIED,
      EMPTY,
    }
  }

  /**
   * Null or empty input gives EMPTY. Otherwise a string containing /classifieds/, such as a path
   * ending /classifieds/42, gives CLASSIFIED, and any other text also falls back to EMPTY, so this
   * function never returns null.
   */
  private fun getLinkedDataType(url: String?): Meta.LinkedDataType {
    if (url.isNullOrEmpty()) {
      return Meta.LinkedDataType.EMPTY
    }
    return when {
      url.contains("/classifieds/") -> Meta.LinkedDataType.CLASSIFIED
      else -> Meta.LinkedDataType.EMPTY
    }
  }
}
