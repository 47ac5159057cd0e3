package com.welrotra.recommendations.api.common

import io.reactivex.Observable

/**
 * Searches by a term. 'T' is the type of a single search result
 */
interface SearchApi<T> {
    /**
     * Emits the whole result list for the term at once, not one result at a time.
     */
    fun search(searchTerm: String): Observable<List<T>>
}
