/*
 * An immutable typed, named link; Moshi maps it from the JSON keys id, type, name and url.
 */
package com.welrotra.author

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(@Json(name = "id") val id: String,
    @Json(name = "type") val type: LinkType,
    @Json(name = "name") val name: String,
    @Json(name = "url") val url: String)
