/*
 * Holds a place's address parts and centroid as read from JSON, where any missing field stays
 * null, and builds a one-line display address from them.
 */
package com.welrotra.model.pages

import com.welrotra.model.CentroidModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationModel(
    @Json(name = "short_address")
    val shortAddress: String? = null,
    val route: String? = null,
    val zipcode: String? = null,
    val state: String? = null,
    @Json(name = "full_address")
    val fullAddress: String? = null,
    @Json(name = "street_number")
    val streetNumber: String? = null,
    val centroid: CentroidModel? = null,
    val city: String? = null
) {

    fun formattedAddress(): String {
        val place =  when {
            // Route and city only decide the format, while shortAddress supplies the text; for
            // example, shortAddress "12 Main", route "Main", city "Austin" and state "TX" give "12
            // Main, Austin, TX".
            !route.isNullOrEmpty() && !city.isNullOrEmpty() && !state.isNullOrEmpty() -> "$shortAddress, $city, $state"
            // Without a state, the address ends at the city.
            !route.isNullOrEmpty() && !city.isNullOrEmpty() -> "$shortAddress, $city"
            else -> shortAddress ?: ""
        }

        return place
    }
}
