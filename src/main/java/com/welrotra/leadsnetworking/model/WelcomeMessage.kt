/*
 * Holds a welcome message's author, salutation, subject, body, name format and live/cc flags under
 * snake_case JSON keys; every property has a default, so any key may be absent when Moshi reads
 * it.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeMessage(
  @Json(name = "author_name") val authorName: String? = null,
  @Json(name = "author_id") val authorId: Long? = null,
  @Json(name = "last_updated_date") val lastUpdateDate: String? = null,
  @Json(name = "name_format") val nameFormat: WelcomeMessageNameFormat? = WelcomeMessageNameFormat.FIRST,
  @Json(name = "salutation") val salutation: String = "",
  @Json(name = "subject") val subject: String = "",
  @Json(name = "body") val body: String = "",
  @Json(name = "is_live") val isLive: Boolean = false,
  @Json(name = "cc_sender") val ccSender: Boolean = false
)
