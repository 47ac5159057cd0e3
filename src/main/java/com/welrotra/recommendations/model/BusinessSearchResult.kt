/*
 * JSON-mapped business search hit. business_name, business_address and business_address_full must
 * be present and non-null, while page_id, data_source and id default to null when absent.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessSearchResult(
    @Json(name = "business_name") val businessName: String,
    @Json(name = "business_address") val businessAddress: BusinessAddress,
    @Json(name = "page_id") val pageId: Long? = null,
    @Json(name = "business_address_full") val businessAddressFull: String,
    @Json(name = "data_source") val dataSource: Long? = null,
    @Json(name = "id") val id: String? = null
)
