/*
 * An audience of type NEARBY that holds two sets of neighborhood ids, with helpers to count them
 * and to rebuild the object from given ids.
 */
package com.welrotra.model.audience

import com.welrotra.network.ApiConstants
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.LinkedHashSet

@JsonClass(generateAdapter = true)
data class NearbyNeighborhoods(
    @Json(name = "id")
    override val id: Long = -1,
    @Json(name = "neighbor_count")
    override val neighborCount: Int = 0,
    @Json(name = "available_neighborhood_ids")
    val availableNeighborhoodIds: Set<Long> = LinkedHashSet(),
    @Json(name = "neighborhood_ids")
    val neighborhoodIds: Set<Long> = LinkedHashSet()
) : Audience() {
    /**
     * An empty set returns 0 before any subtraction, so the count never drops to -1. With ids {3,
     * 7, 9} this returns 2 when passed false and 3 when passed true.
     */
    fun getAvailableNNCount(includeOwnNeighborhood: Boolean): Int = when {
            availableNeighborhoodIds.isEmpty() -> 0
            !includeOwnNeighborhood -> availableNeighborhoodIds.size - 1
            else -> availableNeighborhoodIds.size
        }

    fun hasActiveNearbyNeighborhoods(): Boolean = neighborhoodIds.isNotEmpty()
    /**
     * Returns a copy whose id and both id sets come from the arguments, with neighborCount left
     * unchanged.
     */
    fun fromGQL(id: Long, ids: Set<Long>): NearbyNeighborhoods = this.copy(
            id = id,
            availableNeighborhoodIds = ids,
            neighborhoodIds = ids
        )

    override val type: ApiConstants.APIAudienceType
        get() = ApiConstants.APIAudienceType.NEARBY

}
