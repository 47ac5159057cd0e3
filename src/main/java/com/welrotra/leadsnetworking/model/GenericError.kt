package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the response containing an error code and its description.
 *
 * @property error an error type
 * @property errorDescription a description of the error
 */
@JsonClass(generateAdapter = true)
data class GenericError(
    @Json(name = "error") val error: String = "",
    @Json(name = "error_description") val errorDescription: String = "")
