/*
 * A Moshi-mapped answer whose appears_taggable flag defaults to false when absent.
 */
package com.welrotra.recommendations.api.sage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SageAnswer(@Json(name = "appears_taggable") val appearsTaggable: Boolean = false)
