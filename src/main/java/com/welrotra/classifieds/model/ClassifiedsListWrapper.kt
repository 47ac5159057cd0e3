/*
 * Moshi-mapped response body holding classifieds; a missing classifieds key gives an empty list.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassifiedsListWrapper(@Json(name = "classifieds") val classifieds: List<Classified> = emptyList())
