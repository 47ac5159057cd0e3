/*
 * Describes one launch control entry that Moshi reads using the JSON names given. Only the
 * revision name accepts a null value.
 */
package com.welrotra.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LaunchControl(
  @Json(name = "name") val name: String,
  @Json(name = "experimentRevisionName") val revisionName: String?,
  @Json(name = "shouldLogExposures") val shouldLogExposures: Boolean,
  @Json(name = "treatmentGroup") val treatmentGroup: String,
  @Json(name = "isEnabled") val isEnabled: Boolean
)
