package com.welrotra.registration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A valid printed invitation, with the address it was sent to when the server knows it.
 */
@JsonClass(generateAdapter = true)
data class PrintInvitationResponse(
    @Json(name = "invite_code") val inviteCode: String = "",
    @Json(name = "address") val address: Address? = null
)
