/*
 * Holds a single boolean that Moshi maps to the JSON key notifications_enabled.
 */
package com.welrotra.newsfeed.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupNotificationParams(

    @Json(name = "notifications_enabled")
    val notificationsEnabled: Boolean
)
