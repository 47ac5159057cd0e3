/*
 * Holds one RSVP reply as parsed by Moshi; comment, num_adults and num_children may be absent from
 * the JSON and then take their defaults.
 */
package com.welrotra.model

import com.welrotra.network.ApiConstants
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event2RSVP(
    @Json(name = "id") val id: Long,
    @Json(name = "user_profile") val userProfile: UserLiteModel,
    @Json(name = "comment") val comment: String = "",
    @Json(name = "num_adults") val numAdults: Int = 0,
    @Json(name = "num_children") val numChildren: Int = 0,
    @Json(name = "response") val response: ApiConstants.RSVPStatus,
)
