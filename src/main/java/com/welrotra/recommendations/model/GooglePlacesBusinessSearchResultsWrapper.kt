package com.welrotra.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wrapper model for the Google Places business search results.
 * @property results The business search results.
 */
@JsonClass(generateAdapter = true)
data class GooglePlacesBusinessSearchResultsWrapper(
    @Json(name = "results")
    val results: List<GooglePlacesBusinessSearchResult>
)
