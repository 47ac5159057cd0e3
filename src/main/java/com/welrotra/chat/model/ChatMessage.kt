/*
 * Describes one chat message as Moshi reads it: body, author link, creation time and participant,
 * each nullable and defaulting to null. To read creation_date as a DateTime, the Moshi instance
 * needs an adapter for that type. participant is the only mutable field, so it can be set after
 * parsing.
 */
package com.welrotra.chat.model

import com.welrotra.chat.Participant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class ChatMessage(
    @Json(name = BODY) val body: String? = null,
    @Json(name = PARTICIPANT_URL) val participantEntityUrl: String? = null,
    @Json(name = CREATE_DATE) val creationDate: DateTime? = null,
    @Json(name = PARTICIPANT) var participant: Participant? = null,
) {

    private companion object {
        private const val BODY = "body"
        private const val PARTICIPANT_URL = "participant_entity_url"
        private const val CREATE_DATE = "creation_date"
        private const val PARTICIPANT = "participant"
    }
}
