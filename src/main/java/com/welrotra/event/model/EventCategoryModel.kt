/*
 * One event category from the server: its numeric id, display name and icon url, each null when
 * absent.
 */
package com.welrotra.event.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventCategoryModel(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "icon_url") val iconUrl: String? = null
)
