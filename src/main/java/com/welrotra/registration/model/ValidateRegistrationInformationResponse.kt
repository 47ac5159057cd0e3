package com.welrotra.registration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The server's check of an email address and a password, one result each.
 */
@JsonClass(generateAdapter = true)
data class ValidateRegistrationInformationResponse(
    @Json(name = "email_address") val emailAddress: Field = Field(),
    @Json(name = "password") val password: Field = Field()
) {
    /**
     * One check result. When a key is absent, errorMessage and errorCode are null and success is
     * false, so a Field read from an empty object counts as failed.
     */
    @JsonClass(generateAdapter = true)
    data class Field(
        @Json(name = "error_message") val errorMessage: String? = null,
        @Json(name = "error_code") val errorCode: String? = null,
        @Json(name = "success") val success: Boolean = false
    ) {
        /**
         * Reads success alone; errorMessage and errorCode play no part in the answer.
         */
        fun isSuccess(): Boolean = success
    }
}
