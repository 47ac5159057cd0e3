/*
 * Holds one search response. Every field has a default, so an instance can be built without
 * arguments.
 */
package com.welrotra.searchnetworking.model

data class SearchResult(
    val query: String? = "",
    val spellCorrectedQuery: String? = null,
    val searchSessionId: String = "",
    val searchResultSections: List<SearchResultSection> = emptyList(),
    val feedRequestId: String = ""
)
