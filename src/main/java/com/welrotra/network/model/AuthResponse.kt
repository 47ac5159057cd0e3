/*
 * Holds the three string fields of an authentication JSON body, each mapped from a snake_case key,
 * with a Moshi-generated adapter.
 */
package com.welrotra.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
    @Json(name = "access_token")
    val accessToken : String,

    @Json(name = "token_type")
    val tokenType : String,

    @Json(name = "id_token")
    val idToken : String


)
