/*
 * Request body for creating a chat, with snake_case JSON keys. Participants, body and subject are
 * required; the post, classified and interaction ids are optional.
 */
package com.welrotra.chat.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateChatParams(
    @Json(name = "participants") val participants: List<Map<String, Long>>,
    @Json(name = "body") val body: String,
    @Json(name = "subject") val subject: String,
    @Json(name = "post_id") val postId: Long?,
    @Json(name = "classified_id") val classifiedId: String?,
    @Json(name = "interaction_id") val interactionId: String?,
)
