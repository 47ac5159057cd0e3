package com.welrotra.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents category search response body from server
 */
@JsonClass(generateAdapter = true)
data class CategorySearchResultsWrapper(
    @Json(name = "results")
        val results: List<CategorySearchResult>
)
