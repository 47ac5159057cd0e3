/*
 * Moshi-read residence on the neighbourhood map, linked to a plot through plotId. Its occupancy
 * status is a raw Long. copyAsRecentlyInvited returns a new instance with recentlyInvited set and
 * every other field carried over.
 */
package com.welrotra.model.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Residence(
    var id: Long = 0L,
    @Json(name = "short_address") var shortAddress: String = "",
    @Json(name = "unit_number") var unitNumber: String? = null,
    @Json(name = "plot_id") var plotId: Long = 0L,
    @Json(name = "occupancy_status") var occupancyStatus: Long = 0L,
    @Json(name = "recently_invited") var recentlyInvited: Boolean = false
) {
    /** A copy of this residence marked as recently invited. */
    fun copyAsRecentlyInvited(): Residence = copy(recentlyInvited = true)
}
