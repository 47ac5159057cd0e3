/*
 * Three constants naming search result view modes.
 */
package com.welrotra.searchnetworking.model

enum class SearchResultViewMode {
    TYPE_AHEAD,
    SEARCH,
    RESULTS
}
