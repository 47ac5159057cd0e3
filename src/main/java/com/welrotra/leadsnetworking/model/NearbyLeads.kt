/*
 * Holds a description and profile photo strings, both empty when absent from the JSON.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearbyLeads(
    @Json(name = "description")
    val description: kotlin.String = "",
    @Json(name = "profile_photos")
    val profilePhotos: List<kotlin.String> = emptyList()
)
