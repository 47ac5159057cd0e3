package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One section of a leads page or sheet; its type tells how contentBody is shown.
 */
@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "type")
    val type: ContentType? = null,

    @Json(name = "contents")
    val contentBody: ContentBody? = null
)
