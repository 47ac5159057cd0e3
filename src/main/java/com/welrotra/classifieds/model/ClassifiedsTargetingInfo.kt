/*
 * JSON model of an ad's category and intended slot. Each field falls back to a default when
 * missing, and for the slot that default is -1.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassifiedsTargetingInfo(
  @Json(name = "category") val category: String = "",
  @Json(name = "intended_slot")val intendedSlot: Int = DEFAULT_INTENDED_SLOT,
  ) {
  companion object {
    const val DEFAULT_INTENDED_SLOT: Int = -1
  }
}
