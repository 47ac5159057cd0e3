/*
 * Carries an optional image URL and background color, read from the JSON keys url and
 * background_color, both null when absent.
 */
package com.welrotra.leadsnetworking.model

import com.welrotra.styledText.ColorModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "background_color")
    val backgroundColor: ColorModel? = null,
    @Json(name = "url")
    val url: String? = null,
)
