/*
 * Describes one neighborhood as an Audience whose fields map to snake_case JSON keys. Each field
 * has a default, so a payload may omit any of them, and Moshi generates its adapter from the
 * annotations.
 */
package com.welrotra.model.audience

import com.welrotra.map.NeighborhoodBundle
import com.welrotra.model.CentroidModel
import com.welrotra.network.ApiConstants.APIAudienceType
import com.welrotra.network.ApiConstants.APINeighborhoodLockStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Neighborhood(
        @Deprecated("Use name extension field")
        @Json(name = "name")
        val _name: String? = "",
        @Json(name = "id")
        override val id: Long = 0,
        @Json(name = "neighbor_count")
        override val neighborCount: Int = 0,
        @Json(name = "lock_status")
        var lockStatus: APINeighborhoodLockStatus? = APINeighborhoodLockStatus.LAUNCHED,
        @Json(name = "centroid")
        val centroid: CentroidModel? = null,
        @Json(name = "distance_to_current_user_neighborhood")
        val distanceToCurrentUserNeighborhood: Float = 0f,
        @Json(name = "polygon_geometry")
        var polygonGeometry: NeighborhoodBundle? = null
) : Audience() {

    /**
     * Fixed for every instance, whatever data was decoded.
     */
    override val type: APIAudienceType?
        get() = APIAudienceType.NEIGHBORHOOD

    /**
     * Every other field takes its default, e.g. id 0, neighborCount 0 and lockStatus LAUNCHED.
     */
    constructor(name: String) : this(_name = name)

    /**
     * Returns a copy with only name and id replaced; the receiver is unchanged, including its var
     * fields.
     */
    fun fromGQL(name: String, id: Long): Neighborhood = copy(_name = name, id = id)
}
