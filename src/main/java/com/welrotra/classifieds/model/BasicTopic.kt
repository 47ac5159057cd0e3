/*
 * Holds a topic's name, id, icon and optional color, image and plural name, read from snake_case
 * JSON keys and passable as a Parcelable.
 */
package com.welrotra.classifieds.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so JSON lacking any key still builds a topic.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class BasicTopic(
    @Json(name = "name")
    override val name: String = "",
    @Json(name = "id")
    override val id: Long = 0,
    @Json(name = "icon_url")
    override val iconUrl: String = "",
    @Json(name = "color")
    override val color: String? = null,
    @Json(name = "image_url")
    override val imageUrl: String? = null,
    @Json(name = "name_plural")
    override val namePlural: String? = null,
) : Topic, Parcelable
