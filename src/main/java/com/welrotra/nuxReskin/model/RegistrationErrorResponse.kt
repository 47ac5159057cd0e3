/*
 * Holds a registration error payload for a Moshi-generated adapter, with JSON names set by each
 * @Json annotation; since every property has a default, a missing key leaves 0, an empty string or
 * a null bundle.
 */
package com.welrotra.nuxReskin.model

import com.welrotra.map.NeighborhoodBundle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationErrorResponse(

    @Json(name = "nwa_id")
    val nwaId: Long = 0,

    @Json(name = "error_code")
    val errorCode: Int = 0,

    @Json(name = "title")
    val title: String = "",

    @Json(name = "url")
    val url: String = "",

    @Json(name = "message")
    val message: String = "",

    @Json(name = "button_title")
    val buttonTitle: String = "",

    @Json(name = "neighborhood_bundle")
    val neighborhoodBundle: NeighborhoodBundle? = null,
)
