/*
 * Immutable Moshi-mapped value carrying a single canceled flag under the JSON key canceled.
 */
package com.welrotra.virality.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostcardSendStatusOptions(
    @Json(name = "canceled") val canceled: Boolean
)
