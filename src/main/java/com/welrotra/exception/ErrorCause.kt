/*
 * Holds an error payload read from JSON, with all three fields and the nested parameter name
 * optional and null when absent.
 */
package com.welrotra.exception

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorCause(
    @Json(name = "error") val error: String? = null,
    @Json(name = "error_description") val errorDescription: String? = null,
    @Json(name = "error_data") val errorData: Data? = null
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "parameter_name") val parameterName: String? = null
    )
}
