/*
 * Moshi-serializable record holding a reaction image URL and title, both required.
 */
package com.welrotra.reactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ReactionResourceState(
  @Json(name = "png42ImageUrl")
  public val png42ImageUrl: String,
  @Json(name = "title")
  public val title: String
)
