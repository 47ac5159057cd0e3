/*
 * Carries post and comment ids that may be null, plus required recommend, share_content and source
 * values, each mapped to a snake_case JSON name.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SentimentRequestParams(
  @Json(name = "post_id") val postId: Long?,
  @Json(name = "comment_id") val commentId: Long?,
  @Json(name = "recommend") val recommend: Boolean,
  @Json(name = "share_content") val shareContent: Boolean,
  @Json(name = "source") val source: Int)
