/*
 * Moshi model pairing a substring with optional click actions. An absent substring becomes empty,
 * but an explicit null fails parsing.
 */
package com.welrotra.remindernetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HyperLink(
  @Json(name = "substring")
  val substring: String = "",
  @Json(name = "on_click_actions")
  val onClickAction: OnClickAction? = null
)
