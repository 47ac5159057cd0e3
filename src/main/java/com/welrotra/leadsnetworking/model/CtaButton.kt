/*
 * Describes a call-to-action button read from JSON; every field has a default, so missing keys
 * give BRAND style and nulls.
 */
package com.welrotra.leadsnetworking.model

import com.welrotra.styledbutton.ButtonStyleTypeModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaButton(
  @Json(name = "type") val type: ButtonStyleTypeModel = ButtonStyleTypeModel.BRAND,
  @Json(name = "text") val text: String? = null,
  @Json(name = "link") val link: Link? = null,
  @Json(name = "on_click_actions") val onClickAction: OnClickAction? = null
)
