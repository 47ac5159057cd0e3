/*
 * Event audience that Moshi maps to and from JSON. The type and group_id keys may be absent and
 * fall back to defaults, but neighborhood_ids must be present.
 */
package com.welrotra.model

import com.welrotra.network.ApiConstants.APIAudienceType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event2Audience(
    @Json(name = "type")
    val type: APIAudienceType? = null,
    @Json(name = "group_id")
    val groupId: Long = 0,
    @Json(name = "neighborhood_ids")
    val neighborhoodIds: MutableList<Long>,
)
