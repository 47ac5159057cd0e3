package com.welrotra.classifieds.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Paging part of a classifieds response: the cursor of the next page, null or empty on the last.
 */
@JsonClass(generateAdapter = true)
data class Meta(
  @Json(name = "next_page")
  val nextPage: String? = null,
)
