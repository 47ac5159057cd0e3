/*
 * Holds the JSON shape of an address exchanged with the server, read and written by Moshi under
 * the annotated key names.
 */
package com.welrotra.registration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent string keys stay null and absent ids stay 0; neighborhoodId is read from the key
 * neighbor_id.
 */
@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "display_address") val displayAddress: String? = null,
    @Json(name = "unit") val unit: String? = null,
    @Json(name = "zip") val zip: String? = null,
    @Json(name = "residence_id") val residenceId: Long = 0L,
    @Json(name = "street_address") val streetAddress: String? = null,
    @Json(name = "neighbor_id") val neighborhoodId: Long = 0L
)
