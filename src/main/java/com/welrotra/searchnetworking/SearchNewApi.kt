/*
 * Sends search requests to the backend's GraphQL API through an ApolloClient, using one generated
 * query type per kind of search. Each method builds its query, passes it to apolloClient.query,
 * and turns the call into an RxJava Observable with the toObservable extension, which emits the
 * query's nullable Data. Only the client is kept, so calls do not depend on each other.
 */
package com.welrotra.searchnetworking

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.SearchBusinessFeedQuery
import com.welrotra.apollo.SearchNeighborFeedQuery
import com.welrotra.apollo.SearchPostFeedQuery
import com.welrotra.apollo.SearchQuery
import com.welrotra.apollo.type.BusinessSearchArgs
import com.welrotra.apollo.type.NeighborSearchArgs
import com.welrotra.apollo.type.PostSearchArgs
import com.welrotra.network.graphql.toObservable
import io.reactivex.Observable

/**
 * Class to perform Search related calls to the backend.
 */
class SearchNewApi constructor(
    private val apolloClient: ApolloClient
) {
    fun search(
        query: String,
        requestId: String,
        searchSessionId: String?,
        cursor: String?,
        enableSpellCheck: Boolean?
    ): Observable<SearchQuery.Data?> {
        // query and requestId are passed directly as required variables. The three nullable values
        // are wrapped with Input.optional.
        return apolloClient.query(
            SearchQuery(
                query, requestId, Input.optional(searchSessionId), Input.optional(cursor),
                Input.optional(enableSpellCheck)
            )
        ).toObservable()
    }

    /**
     * Unlike search, the feed searches take one prebuilt argument object, so the caller chooses
     * its fields.
     */
    fun searchBusiness(
        searchArgs: BusinessSearchArgs
    ): Observable<SearchBusinessFeedQuery.Data?> {
        return apolloClient.query(
            SearchBusinessFeedQuery(
                searchArgs
            )
        ).toObservable()
    }

    fun searchPosts(
        searchArgs: PostSearchArgs
    ): Observable<SearchPostFeedQuery.Data?> {
        return apolloClient.query(
            SearchPostFeedQuery(
                searchArgs
            )
        ).toObservable()
    }

    fun searchNeighbors(
        searchArgs: NeighborSearchArgs
    ): Observable<SearchNeighborFeedQuery.Data?> {
        return apolloClient.query(
            SearchNeighborFeedQuery(
                searchArgs
            )
        ).toObservable()
    }
}
