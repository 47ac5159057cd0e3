/*
 * Holds a residence id and its neighborhood; an absent residence_id reads as -1, not 0.
 */
package com.welrotra.registration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Residence(
    @Json(name = "residence_id") val residenceId: Long = -1L,
    @Json(name = "neighborhood") val neighborhood: AutoCompleteNeighborhood? = null
)
