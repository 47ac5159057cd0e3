package com.welrotra.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model for a business and its details.
 */
@JsonClass(generateAdapter = true)
data class GooglePlacesBusinessSearchResult(
    @Json(name = "business_name")
    val businessName: String,
    @Json(name = "business_address")
    val businessAddress: BusinessAddress,
    @Json(name = "data_source")
    val dataSource: Long,
    @Json(name = "id")
    val id: String
)
