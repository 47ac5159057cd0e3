/*
 * Holds a list of classifieds, empty when the JSON omits it, together with a required meta object.
 */
package com.welrotra.classifieds.api

import com.welrotra.classifieds.model.Classified
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedClassifiedWrapper(
  @Json(name = "classifieds")
  val classifieds: List<Classified> = emptyList(),

  @Json(name = "meta")
  val meta: Meta,
)
