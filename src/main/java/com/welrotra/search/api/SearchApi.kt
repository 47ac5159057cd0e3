package com.welrotra.search.api

import com.welrotra.search.model.BusinessResults
import com.welrotra.search.model.ContentResults
import com.welrotra.search.model.NeighborResults
import com.welrotra.search.model.SearchParams
import com.welrotra.search.model.SearchResults

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for the sectioned search: one call for every section, then one a section for
 * further pages (the params carry the page token and the time filter).
 */
interface SearchApi {

    @GET("/api/search")
    fun search(
        @Query("query") query: String
    ): Observable<SearchResults>

    @POST("/api/search/content")
    fun searchContent(
        @Body params: SearchParams
    ): Observable<ContentResults>

    @POST("/api/search/businesses")
    fun searchBusinesses(
        @Body params: SearchParams
    ): Observable<BusinessResults>

    @POST("/api/search/neighbors")
    fun searchNeighbors(
        @Body params: SearchParams
    ): Observable<NeighborResults>
}
