package com.welrotra.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property title The title of the smart link.
 * @property description A description of the smart link.
 * @property url The url that the smart link points to.
 * @property displayUrl The url displayed for the smart link.
 * @property imageKey A key for the image that goes with the smart link.
 * @property imageUrl A URL for the given image.
 */
@JsonClass(generateAdapter = true)
data class SmartLink(
        @Json(name = "title") val title: String = "",
        @Json(name = "description") val description: String = "",
        @Json(name = "url") val url: String = "",
        @Json(name = "display_url") val displayUrl: String = "",
        @Json(name = "image_key") val imageKey: String? = null,
        @Json(name = "image_url") val imageUrl: String? = null
)
