/*
 * Moshi-read map plot with a centroid, an occupancy status and an optional address. The status
 * defaults to vacant when the JSON omits it. copyAsInvited returns a new Plot with the invited
 * status and the same centroid object, leaving this plot unchanged.
 */
package com.welrotra.model.map

import com.welrotra.model.CentroidModel
import com.welrotra.network.ApiConstants
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Plot(
    var id: Long = 0L,
    var centroid: CentroidModel = CentroidModel(),
    @Json(name = "occupancy_status") var occupancyStatus: ApiConstants.PlotOccupancyStatus = ApiConstants.PlotOccupancyStatus.VACANT,
    var address: String? = null
) {
    /** A copy of this plot marked as invited. */
    fun copyAsInvited(): Plot = copy(occupancyStatus = ApiConstants.PlotOccupancyStatus.INVITED)
}
