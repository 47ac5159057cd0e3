/*
 * Declares Retrofit endpoints that load a recommendation topic and the businesses and content
 * under it, plus one that withdraws support for a page. The businesses and content calls are POSTs
 * with RecommendationParams in the request body, keyed by the same topic id string that getTopic
 * takes.
 */
package com.welrotra.recommendations.api

import com.welrotra.recommendations.model.RecommendationParams
import com.welrotra.recommendations.model.SinglePageWrapper
import com.welrotra.recommendations.model.Topic
import com.welrotra.search.model.BusinessResults
import com.welrotra.search.model.ContentResults

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RecommendationsApi {

    @Suppress("DEPRECATION")
    @GET("/api/pages/recommendations/topic/{topic_id}")
    fun getTopic(
        @Path("topic_id") topicId: String
    ): Observable<Topic>

    @Suppress("DEPRECATION")
    @POST("/api/pages/recommendations/topic/{topic_id}/businesses")
    fun getBusinesses(
        @Path("topic_id") topicId: String,
        @Body params: RecommendationParams
    ): Observable<BusinessResults>

    @Suppress("DEPRECATION")
    @POST("/api/pages/recommendations/topic/{topic_id}/content")
    fun getContent(
        @Path("topic_id") topicId: String,
        @Body params: RecommendationParams
    ): Observable<ContentResults>

    /**
     * Hits the same support endpoint as BusinessApi.updateSupportAndFollowPage, but with a numeric
     * page id and no source field. It returns a Single that emits one page wrapper or an error.
     */
    @Suppress("DEPRECATION")
    @FormUrlEncoded
    @POST("/mobile/v1/pages/{page_id}/support")
    fun deleteRecommendation(
        @Path("page_id") pageId: Long,
        @Field("support") support: String,
        @Field("follow") follow: String
    ): Single<SinglePageWrapper>
}
