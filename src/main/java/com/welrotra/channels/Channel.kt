/*
 * Moshi data classes for a topic channel, with its categories and icon. Every property has a
 * default, so a key missing from the JSON keeps that default (0, empty string, empty list, false
 * or null) and the parse does not fail.
 */
package com.welrotra.channels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A topic channel a user can join. Moshi codegen produces ChannelJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class Channel(
    @Json(name = "id") val id: Long = 0L,
    @Json(name = "name") val name: String = "",
    @Json(name = "categories") val categories: List<ChannelCategory> = listOf(),
    @Json(name = "icon") val icon: ChannelIcon? = null,
    @Json(name = "icon_base_64") val iconBase64: String? = null,
    @Json(name = "subscriber_count") val subscriberCount: Int = 0,
    @Json(name = "is_subscribed") val isSubscribed: Boolean = false,
    @Json(name = "color_start") val colorStart: String? = null,
    @Json(name = "color_end") val colorEnd: String? = null
)

/**
 * A category of a channel; missing keys give id 0 and an empty name.
 */
@JsonClass(generateAdapter = true)
data class ChannelCategory(
    @Json(name = "id") val id: Long = 0L,
    @Json(name = "name") val name: String = ""
)

@JsonClass(generateAdapter = true)
data class ChannelIcon(
    @Json(name = "name") val name: String? = null,
    @Json(name = "base_64") val base64: String? = null,
    @Json(name = "url_png_large") val urlPngLarge: String? = null
)
