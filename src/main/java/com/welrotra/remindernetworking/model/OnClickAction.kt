/*
 * Wraps the Link read from the redirect_link key; if the key is absent, link stays null.
 */
package com.welrotra.remindernetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnClickAction(
    @Json(name = "redirect_link") val link: Link? = null
)
