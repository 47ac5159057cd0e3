/*
 * Holds the social_id string read from JSON, taking its default when the key is absent.
 */
package com.welrotra.registration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialTokenResponse(
    @Json(name = "social_id") val socialId: String = ""
)
