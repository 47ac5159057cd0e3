package com.welrotra.classifieds.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the request that hides several classifieds from the viewer's feed.
 */
@JsonClass(generateAdapter = true)
data class HideClassifiedsParams(
  @Json(name = "classified_ids") val classifiedIds: List<String>
)
