/*
 * Holds the four required, non-null values that Moshi maps to and from the snake_case JSON keys
 * given in each annotation.
 */
package com.welrotra.settings.privacy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacySettingsParams(

    @Json(name = "post_id")
    val postId: String,

    @Json(name = "comment_id")
    val commentId: String,

    @Json(name = "page_id")
    val pageId: String,

    @Json(name = "share_with_owner")
    val shareWithOwner: Boolean,
)
