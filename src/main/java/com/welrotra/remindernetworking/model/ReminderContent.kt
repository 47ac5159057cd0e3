/*
 * Describes a reminder's displayed content as JSON: three styled texts, an image string, buttons,
 * a background color and string tags, each optional and null when absent.
 */
package com.welrotra.remindernetworking.model

import com.welrotra.styledText.ColorModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ReminderContentJsonAdapter fills omitted keys from these null defaults, so any subset of keys
 * decodes.
 */
@JsonClass(generateAdapter = true)
data class ReminderContent(
    @Json(name = "title") val title: Text? = null,
    @Json(name = "description") val description: Text? = null,
    @Json(name = "guidelines") val guidelines: Text? = null,
    @Json(name = "hero_image") val heroImage: String? = null,
    @Json(name = "buttons") val buttons: List<CtaButton>? = null,
    @Json(name = "background_color") val backgroundColor: ColorModel? = null,
    @Json(name = "tracking_tags") val trackingTags: Map<String, String>? = null
)
