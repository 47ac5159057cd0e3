package com.welrotra.registration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The residences that match an address, best match first.
 */
@JsonClass(generateAdapter = true)
data class ResidenceResponse(
    @Json(name = "matches") val matches: List<Residence> = emptyList()
)
