/*
 * Moshi-read stock photo with an id, a url and a gqlEnumString value, all required.
 */
package com.welrotra.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockPhoto(
    var id: Long,
    @Json(name = "url") var photoURL: String,
    @Json(name = "gqlEnumString") var gqlEnum: String
)

