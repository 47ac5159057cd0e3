/*
 * Groups seven optional ValidatedField entries, one per JSON key such as name, address or
 * password; a key missing from the JSON leaves its property null.
 */
package com.welrotra.nuxReskin.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidatedData(
    @Json(name = "name") val name: ValidatedField? = null,
    @Json(name = "address") val address: ValidatedField? = null,
    @Json(name = "email_address") val emailAddress: ValidatedField? = null,
    @Json(name = "gender") val gender: ValidatedField? = null,
    @Json(name = "invite_code") val inviteCode: ValidatedField? = null,
    @Json(name = "password") val password: ValidatedField? = null,
    @Json(name = "social_id") val socialId: ValidatedField? = null
)
