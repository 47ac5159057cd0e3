/*
 * Holds one page of promotional results and an optional page token for the next request. The
 * JsonClass annotations ask Moshi to build adapters, and each Json name maps a property to its
 * snake_case key.
 */
package com.welrotra.search.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoResults(
    @Json(name = "results")
    val results: List<PromoResult>,
    @Json(name = "page_token")
    val pageToken: String? = null
) {
    /**
     * Here resultId is an Int, so a quoted JSON value for result_id will not parse into it.
     */
    @JsonClass(generateAdapter = true)
    data class PromoResult(
        @Json(name = "placement")
        val placement: String,
        @Json(name = "result_id")
        val resultId: Int,
        @Json(name = "subject")
        val subject: String,
        @Json(name = "body")
        val body: String?,
        @Json(name = "destination_url")
        val destinationUrl: String?,
        @Json(name = "image_url")
        val imageUrl: String?,
        @Json(name = "button_text")
        val buttonText: String?
    )
}
