package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of the role invitation carousel; image is the picture's url.
 */
@JsonClass(generateAdapter = true)
data class CarouselOption(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "image")
    val image: String? = null
)
