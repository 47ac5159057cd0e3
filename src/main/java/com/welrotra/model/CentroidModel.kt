/*
 * Holds a map centroid and initial zoom parsed from JSON, and turns them into an Android Location
 * in which a null coordinate becomes 0.0.
 */
package com.welrotra.model

import android.location.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CentroidModel(
    @Json(name = "initial_zoom")
    val initialZoom: Long = 0L,
    @Json(name = "latitude")
    val _latitude: Double? = 0.0,
    @Json(name = "longitude")
    val _longitude: Double? = 0.0
) {
    companion object {
        private const val LOCATION_PROVIDER = "location-provider.example"
    }

    /**
     * Computed once at construction from the nullable raw fields and kept out of serialization;
     * the adapter reads and writes only the underscore fields.
     */
    @Transient
    val latitude: Double = _latitude ?: 0.0

    @Transient
    val longitude: Double = _longitude ?: 0.0

    fun convertToLocation(): Location {
        val location = Location(LOCATION_PROVIDER)

        location.latitude = latitude
        location.longitude = longitude

        return location
    }
}
