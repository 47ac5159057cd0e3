/*
 * Declares four searches: general, businesses, neighbors and posts. Each takes the query text, a
 * request id, an optional session id, page cursor and spell-correction flag, and returns an
 * Observable of SearchResult. SearchNetworkingModule binds SearchNetworkingImpl to it.
 */
package com.welrotra.searchnetworking

import com.welrotra.searchnetworking.model.SearchResult
import io.reactivex.Observable

interface SearchNetworking {
    fun search(query: String, requestId: String, searchSessionId: String?, cursor: String?, enableSpellCorrection: Boolean?): Observable<SearchResult>

    fun searchBusiness(query: String, requestId: String, searchSessionId: String?, cursor: String?, enableSpellCorrection: Boolean?): Observable<SearchResult>

    fun searchNeighbors(query: String, requestId: String, searchSessionId: String?, cursor: String?, enableSpellCorrection: Boolean?): Observable<SearchResult>

    fun searchPosts(query: String, requestId: String, searchSessionId: String?, cursor: String?, enableSpellCorrection: Boolean?): Observable<SearchResult>
}
