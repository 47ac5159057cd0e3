/*
 * Analytics payload for a local contact action, mapped to snake_case JSON keys, where
 * invite_method is the only field allowed to be null.
 */
package com.welrotra.contacts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalContactAnalyticsData(
    @Json(name = "entry_point")
    val entryPoint: String,
    @Json(name = "contact_id")
    val contactId: String,
    @Json(name = "invite_method")
    val inviteMethod: String?,
    @Json(name = "section")
    val sectionName: String,
    @Json(name = "position")
    val position: String,
)
