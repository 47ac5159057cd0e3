/*
 * Moshi-serializable wrapper holding the required list of Reaction entries read from JSON.
 */
package com.welrotra.reactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ReactionsConfiguration(
  @Json(name = "reactions")
  public val reactions: List<com.welrotra.reactions.Reaction>
)
