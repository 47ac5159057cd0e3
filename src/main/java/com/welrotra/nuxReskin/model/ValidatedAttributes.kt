/*
 * Holds seven nullable values read from a JSON object under snake_case keys; a missing key takes
 * the property's default, which is an empty string, 0 for residenceId, or null for email.
 */
package com.welrotra.nuxReskin.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidatedAttributes(
    @Json(name = "clean_first") val firstName: String? = "",
    @Json(name = "clean_last") val lastName: String? = "",
    @Json(name = "clean_invite_code") val inviteCode: String? = "",
    @Json(name = "clean_email") val email: String? = null,
    @Json(name = "residence_id") val residenceId: Long? = 0L,
    @Json(name = "gender") val gender: String? = "",
    @Json(name = "clean_social_id") val socialId: String? = ""
)
