/*
 * Holds one text run with optional font type, color and hyperlinks; fontType is read from the
 * font_size key, and the @Json names set each property's key.
 */
package com.welrotra.leadsnetworking.model

import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Text(
    @Json(name = "text")
    val text: String = "",
    @Json(name = "font_size")
    val fontType: FontType? = null,
    @Json(name = "color")
    val color: ColorModel? = null,
    @Json(name = "hyperlinks")
    val hyperLinks: List<HyperLink>? = null
)
