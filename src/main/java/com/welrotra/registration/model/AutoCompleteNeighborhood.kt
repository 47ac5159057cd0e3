/*
 * Holds a neighborhood name and its id; with no defaults, both keys must be present in the JSON.
 */
package com.welrotra.registration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoCompleteNeighborhood(
    @Json(name = "name") val name: String,
    @Json(name = "id") val id: Long
)
