package com.welrotra.searchnetworking.model

/**
 * Paging state of a search section: whether more results follow, and the cursor to ask for them.
 */
data class SearchResultPageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?
)
