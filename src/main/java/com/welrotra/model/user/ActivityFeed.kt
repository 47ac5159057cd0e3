/*
 * Holds post, comment and like counts read from JSON, each zero when absent, and exposes their
 * sum.
 */
package com.welrotra.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityFeed(
    @Json(name = "post_count") val postCount: Int = 0,
    @Json(name = "comment_count") val commentCount: Int = 0,
    @Json(name = "like_count") val likeCount: Int = 0
) {
    val totalCount: Int
        get() = postCount + commentCount + likeCount
}
