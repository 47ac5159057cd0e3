/*
 * Request body for a postcard invitation, serialized by Moshi with the snake_case keys named here.
 */
package com.welrotra.invitation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostcardInvitationParams(
    @Json(name = "residence_list") val residenceList: List<Long>,
    @Json(name = "postcard_invitation_entry_point") val postcardInvitationEntryPoint: String
)
