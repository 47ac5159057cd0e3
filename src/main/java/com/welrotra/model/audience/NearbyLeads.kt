/*
 * An audience of type NEARBYLEADS, parsed by a generated Moshi adapter. A missing id becomes -1
 * and missing counts become 0.
 */
package com.welrotra.model.audience

import com.welrotra.network.ApiConstants
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearbyLeads(
    @Json(name = "neighborhood_count")
    val neighborhoodCount: Int = 0,
    @Json(name = "id")
    override val id: Long = -1,
    @Json(name = "neighbor_count")
    override val neighborCount: Int = 0
) : Audience() {
    override val type: ApiConstants.APIAudienceType
        get() = ApiConstants.APIAudienceType.NEARBYLEADS
}
