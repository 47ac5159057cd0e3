/*
 * Moshi's generated adapter decodes this button model. JSON missing id or text fails to parse,
 * while absent optional fields take the defaults below.
 */
package com.welrotra.remindernetworking.model

import com.welrotra.reminder.ButtonId
import com.welrotra.styledbutton.ButtonStyleTypeModel
import com.welrotra.styledbutton.ButtonVariantModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An explicit JSON null for type or variant fails parsing instead of falling back to the default.
 * Link and click actions may be null.
 */
@JsonClass(generateAdapter = true)
data class CtaButton(
  @Json(name = "id")
  val id: ButtonId,
  @Json(name = "type")
  val type: ButtonStyleTypeModel = ButtonStyleTypeModel.BRAND,
  @Json(name = "variant")
  val variant: ButtonVariantModel = ButtonVariantModel.FILLED,
  @Json(name = "text")
  val text: String,
  @Json(name = "link")
  val link: Link? = null,
  @Json(name = "on_click_actions")
  val onClickAction: OnClickAction? = null
)
