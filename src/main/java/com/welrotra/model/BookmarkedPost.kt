/*
 * Moshi-read bookmarked post. The author id comes from author_id and is zero when absent; subject
 * and body are optional.
 */
package com.welrotra.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkedPost(
    @Json(name = "author_id") var authorId: Long = 0L,
    var subject: String? = null,
    var body: String? = null
)

