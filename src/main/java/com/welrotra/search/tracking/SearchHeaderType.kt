package com.welrotra.search.tracking

/**
 * The kind of section a search header heads.
 */
enum class SearchHeaderType {
    BUSINESSES,
    PARTNER_LISTINGS,
    NEIGHBORS,
    POSTS
}
