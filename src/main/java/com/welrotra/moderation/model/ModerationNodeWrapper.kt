/*
 * Holds one required ModerationNode read from the JSON key node.
 */
package com.welrotra.moderation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModerationNodeWrapper(
    @Json(name = "node") val node: ModerationNode
)
