package com.welrotra.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents an Emergency Contact.
 */
@JsonClass(generateAdapter = true)
data class EmergencyContact(
        @Json(name = "is_member")
        val isMember: Boolean = false,

        @Json(name = "can_receive_messages")
        val isCanReceiveMessages: Boolean = false,

        @Json(name = "id")
        val id: Long = 0,

        @Json(name = "name")
        val name: String? = null,

        @Json(name = "photo_url")
        val photoUrl: String? = null,

        @Json(name = "email_address")
        val emailAddress: String? = null
)
