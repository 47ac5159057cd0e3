/*
 * Pairs a substring of text with an optional click action, and both take defaults when their keys
 * are absent from the JSON.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HyperLink(
  @Json(name = "substring") public val substring: String = "",
  @Json(name = "on_click_actions") public val onClickAction: OnClickAction? = null,
)
