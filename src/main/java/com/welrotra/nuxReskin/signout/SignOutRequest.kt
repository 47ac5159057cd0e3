/*
 * JSON body of the logout call; device_token and platform are both required strings.
 */
package com.welrotra.nuxReskin.signout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignOutRequest(
    @Json(name = "device_token") val deviceToken: String,
    @Json(name = "platform") val platform: String
)
