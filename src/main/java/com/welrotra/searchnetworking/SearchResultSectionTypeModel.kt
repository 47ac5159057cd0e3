/*
 * Names the kinds of section a search result can hold, plus UNKNOWN.
 */
package com.welrotra.searchNetworking

enum class SearchResultSectionTypeModel {
    PROMO,
    USER,
    LOCAL_SERVICE,
    BUSINESS,
    POST,
    UNKNOWN
}
