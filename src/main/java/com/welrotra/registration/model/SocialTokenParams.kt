/*
 * Request body for a social sign-in: the provider's access token, its source, and the member's
 * first and last name, all required.
 */
package com.welrotra.registration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialTokenParams(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "source") val source: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String
)
