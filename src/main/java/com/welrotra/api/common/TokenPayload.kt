package com.welrotra.api.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Representation of ND JWT token payload
 *  exp - expiration time
 *  nd_prc - list of profiles references under this token
 *  sub - subject id
 */
@JsonClass(generateAdapter = true)
data class TokenPayload(
    @Json(name = "exp") val exp: Long,
    @Json(name = "nd_prc") val ndPrc: List<ProfileReference>,
    @Json(name = "sub") val sub: String
)
