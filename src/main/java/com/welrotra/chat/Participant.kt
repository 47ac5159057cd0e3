/*
 * Holds one chat participant decoded from JSON, where an absent key takes its constructor default;
 * helpers derive a photo, test for a description and build an id.
 */
package com.welrotra.chat

import com.welrotra.model.Photo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Participant(
    @Json(name = "name") val name: String? = null,
    @Json(name = "participant_id") val participantId: String? = null,
    @Json(name = "participant_type") val participantType: Int = 0,
    @Json(name = "entity_url") val entityUrl: String? = null,
    @Json(name = "is_current_participant") val isCurrentParticipant: Boolean = false,
    @Json(name = "photo_url") val photoUrl: String? = null,
    @Json(name = "description") val description: String? = null
) {
    enum class ParticipantType(var id: Int) {
        PARTICIPANT_TYPE_USER(1),
        PARTICIPANT_TYPE_PAGES(2)
    }

    fun getPhoto(): Photo = Photo.getPhotoFromURL(photoUrl)
    /**
     * An empty string still counts as a description here.
     */
    fun hasDescription() = description != null
    /**
     * With type 1 and id "42" this gives "user_42"; type 2 or the default 0 returns the id
     * unchanged.
     */
    fun userId(): String? = if (isUser()) "user_$participantId" else participantId
    private fun isUser(): Boolean = participantType == ParticipantType.PARTICIPANT_TYPE_USER.id
}
