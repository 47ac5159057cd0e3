/*
 * Describes a link read from JSON with snake_case keys; absent keys take these defaults, so url
 * becomes empty and isHelpDeskUrl false.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "id")
    val id: com.welrotra.leadsnetworking.model.ItemId? = null,
    @Json(name = "is_helpdesk_url")
    val isHelpDeskUrl: Boolean = false,
    @Json(name = "helpdesk_article")
    val helpDeskArticle: kotlin.String? = null,
    @Json(name = "helpdesk_topic")
    val helpDeskTopic: kotlin.String? = null,
    @Json(name = "url")
    val url: kotlin.String = "",
    @Json(name = "external_url")
    val externalUrl: kotlin.String? = null
)
