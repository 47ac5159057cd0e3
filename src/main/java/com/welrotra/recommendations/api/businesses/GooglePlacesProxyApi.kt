/*
 * Runs typeahead business searches through BusinessApi and returns only the results list from each
 * response. One session token is attached to every request until it is replaced.
 */
package com.welrotra.recommendations.api.businesses

import com.welrotra.base.dagger.FeedScope
import com.welrotra.recommendations.api.BusinessApi
import com.welrotra.recommendations.api.common.SearchApi
import com.welrotra.recommendations.model.GooglePlacesBusinessSearchResult

import io.reactivex.Observable

import java.util.UUID

/**
 * Proxies search results from BusinessApi, managing the session token and un-wrapped results
 */
@FeedScope
class GooglePlacesProxyApi(
    private val businessApi: BusinessApi
) : SearchApi<GooglePlacesBusinessSearchResult> {
    // empty tokens are ignored
    var sessionToken: String = UUID.randomUUID().toString()
        set(value) {
            // Assigning an empty string keeps the current token, so the token is never empty.
            if (value.isNotEmpty()) field = value
        }

    override fun search(searchTerm: String): Observable<List<GooglePlacesBusinessSearchResult>> {
        return businessApi.getGooglePlacesSearchResults(searchTerm, sessionToken)
            .map { it.results }
    }
}
