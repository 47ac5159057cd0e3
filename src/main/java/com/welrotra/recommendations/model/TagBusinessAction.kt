/*
 * Carries the identifiers of a tagging action, mapped from snake_case JSON keys. Every property is
 * nullable, so any of them may be absent.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagBusinessAction(
    @Json(name = "post_id") val postId: Long?,
    @Json(name = "comment_id") val commentId: Long?,
    @Json(name = "group_id") val groupId: Long?,
    @Json(name = "data_source") val dataSource: Long?,
    @Json(name = "google_place_id") val googlePlaceId: String?
)
