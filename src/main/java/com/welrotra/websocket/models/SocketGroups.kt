/*
 * Holds group ids, which Moshi maps to and from the JSON field "group_ids".
 */
package com.welrotra.websocket.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocketGroups(
  @Json(name = "group_ids") val groupIds: List<String>
)
