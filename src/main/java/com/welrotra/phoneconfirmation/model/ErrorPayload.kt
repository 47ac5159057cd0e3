/*
 * Holds an error's numeric code and its message as one value.
 */
package com.welrotra.phoneconfirmation.model

data class ErrorPayload(
    val errorCode: Int,
    val errorMessage: String
)
