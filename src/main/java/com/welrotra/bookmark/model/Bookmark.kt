/*
 * Describes one bookmark entry read by Moshi: required content id, content type and update time,
 * an optional post, with the time field tagged by the SecondsToMs qualifier.
 */
package com.welrotra.bookmark.model

import com.welrotra.model.BookmarkedPost
import com.welrotra.network.ApiConstants
import com.welrotra.network.parsing.adapter.SecondsToMs
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bookmark(
    @Json(name = "content_id") val contentId: Long,
    @Json(name = "content_type") val contentType: ApiConstants.APIBookmarkContentType,
    @SecondsToMs @Json(name = "last_update_time") val lastUpdateTime: Long,
    @Json(name = "post") val post: BookmarkedPost?
)
