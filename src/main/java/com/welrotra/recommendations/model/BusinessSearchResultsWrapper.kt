package com.welrotra.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents search response body from server
 */
@JsonClass(generateAdapter = true)
data class BusinessSearchResultsWrapper(
    @Json(name = "results")
        val results: List<BusinessSearchResult>
)
