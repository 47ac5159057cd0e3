/*
 * Holds a listing's formatted price string, with a default used when the key is missing.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassifiedEbayListingPrice(
  @Json(name = "formatted")
  val formatted: String = ""
)
