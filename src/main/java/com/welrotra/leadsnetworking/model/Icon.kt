/*
 * Describes an icon's colors, variant and optional size, read from snake_case JSON keys. Every
 * field may be null, and only color defaults to ColorModel.WHITE100 rather than null.
 */
package com.welrotra.leadsnetworking.model

import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StandardIcon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Icon(
  @Json(name = "background_color") public val backgroundColor: ColorModel? = null,
  @Json(name = "color") public val color: ColorModel? = ColorModel.WHITE100,
  @Json(name = "variant") public val variant: StandardIcon? = null,
  @Json(name = "width") public val width: Int? = null,
  @Json(name = "height") public val height: Int? = null,
)
