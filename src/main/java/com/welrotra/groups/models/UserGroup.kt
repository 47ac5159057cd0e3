/*
 * Holds a group's name, about text, id and secure id, read from JSON through Moshi's generated
 * adapter.
 */
package com.welrotra.groups.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroup(
  @Json(name = "name") val name: String,
  @Json(name = "about") val about: String,
  @Json(name = "id") val id: String,
  @Json(name = "secure_id") val secureId: String
)
