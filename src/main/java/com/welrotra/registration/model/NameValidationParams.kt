/*
 * Request body holding a string-to-string map under the key name.
 */
package com.welrotra.registration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameValidationParams(
    @Json(name = "name") val name: Map<String, String>
)
