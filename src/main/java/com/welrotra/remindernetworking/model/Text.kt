/*
 * Models a styled text from JSON: the string plus an optional font, color and hyperlinks.
 */
package com.welrotra.remindernetworking.model

import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Text(
    @Json(name = "text") val text: String = "",
    @Json(name = "font_size") val fontType: FontType? = null,
    @Json(name = "color") val color: ColorModel? = null,
    @Json(name = "hyperlinks") val hyperLinks: List<HyperLink>? = null
)
