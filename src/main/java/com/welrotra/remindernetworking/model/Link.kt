/*
 * Holds link data read from JSON through a Moshi-generated adapter that maps each snake_case key
 * to a property.
 */
package com.welrotra.remindernetworking.model

import com.welrotra.reminder.LinkId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take these defaults, so url becomes empty and isHelpDeskUrl false.
 */
@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "id") val id: LinkId? = null,
    @Json(name = "is_helpdesk_url") val isHelpDeskUrl: Boolean = false,
    @Json(name = "helpdesk_article") val helpDeskArticle: String? = null,
    @Json(name = "helpdesk_topic") val helpDeskTopic: String? = null,
    @Json(name = "url") val url: String = "",
    @Json(name = "external_url") val externalUrl: String? = null
)
