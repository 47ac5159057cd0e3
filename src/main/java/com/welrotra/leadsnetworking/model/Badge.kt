/*
 * Holds a badge's color and text as read from JSON; each field is null when the JSON omits it.
 */
package com.welrotra.leadsnetworking.model

import com.welrotra.styledText.ColorModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Badge(
    @Json(name = "color")
    val color: ColorModel? = null,
    @Json(name = "value")
    val value: String? = null
)
