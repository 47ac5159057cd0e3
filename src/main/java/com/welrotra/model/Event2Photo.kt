/*
 * Moshi-read event photo; id, title and photo_url must all be present.
 */
package com.welrotra.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event2Photo(
    var id: Long,
    var title: String,
    @Json(name = "photo_url") var photoUrl: String
)
