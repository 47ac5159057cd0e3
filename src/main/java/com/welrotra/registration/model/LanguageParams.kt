/*
 * Request body carrying one language string under the key language.
 */
package com.welrotra.registration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageParams(
    @Json(name = "language") val language: String
)
