/*
 * JSON body of the reset call: the new password and the emailed reset token, both required.
 */
package com.welrotra.nuxReskin.resetpassword

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(
    @Json(name = "password") val password: String,
    @Json(name = "password_reset_token") val passwordResetToken: String
)
