/*
 * Declares the Retrofit endpoints for business search, page lookup and creation, recommendations,
 * support and follow state, business detection on comments, and privacy settings. Each call
 * returns an RxJava 2 stream that sends its request when subscribed. Observable results carry a
 * parsed wrapper body, while Completable results report only success or failure.
 * GooglePlacesProxyApi and PageRepository call into it and unwrap the wrapper types.
 */
package com.welrotra.recommendations.api

import com.welrotra.recommendations.api.sage.SageAnswer
import com.welrotra.recommendations.api.sage.SageBusinessSuggestions
import com.welrotra.recommendations.model.BusinessSearchResultsWrapper
import com.welrotra.recommendations.model.CategorySearchResultsWrapper
import com.welrotra.recommendations.model.GooglePlacesBusinessSearchResultsWrapper
import com.welrotra.recommendations.model.MemberAddedBusiness
import com.welrotra.recommendations.model.MemberAddedPageOrDupes
import com.welrotra.recommendations.model.PageWrapper
import com.welrotra.recommendations.model.SentimentRequestParams
import com.welrotra.recommendations.model.SinglePageWrapper
import com.welrotra.recommendations.model.TagBusinessAction
import com.welrotra.settings.privacy.PrivacySettings
import com.welrotra.settings.privacy.PrivacySettingsParams

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BusinessApi {

    /**
     * The session token travels with the free-text query, the same pairing GooglePlacesProxyApi
     * uses for typeahead.
     */
    @Suppress("DEPRECATION")
    @GET("/mobile/v1/businesses/search/")
    fun getBusinessSearchResults(
        @Query("query") query: String,
        @Query("sessiontoken") sessiontoken: String
    ): Observable<BusinessSearchResultsWrapper>

    @Suppress("DEPRECATION")
    @GET("/mobile/v1/typeahead/categories/recommendations/")
    fun getCategorySearchResults(@Query("query") query: String): Observable<CategorySearchResultsWrapper>

    @Suppress("DEPRECATION")
    @GET("/mobile/v1/businesses/typeahead/")
    fun getGooglePlacesSearchResults(
        @Query("query") query: String,
        @Query("sessiontoken") sessiontoken: String
    ): Observable<GooglePlacesBusinessSearchResultsWrapper>

    /**
     * Both values become URL path segments, and Retrofit percent-encodes reserved characters in
     * them, so a result id containing a slash stays one segment.
     */
    @Suppress("DEPRECATION")
    @GET("/mobile/v1/pages/data_source/{result_data_source}/{result_id}/")
    fun fetchOrCreateGooglePlace(
        @Path("result_data_source") dataSource: Long,
        @Path("result_id") resultId: String
    ): Observable<SinglePageWrapper>

    @Suppress("DEPRECATION")
    @POST("/mobile/v1/businesses/tag")
    fun createTag(@Body tagBusinessAction: TagBusinessAction): Observable<SinglePageWrapper>

    /**
     * With a Completable, any response body is discarded and only success or an error reaches the
     * subscriber.
     */
    @Suppress("DEPRECATION")
    @POST("/mobile/v1/businesses/sentiment_tag/{page_id}")
    fun createSentiment(
        @Path("page_id") pageId: Long,
        @Body sentimentRequestParams: SentimentRequestParams
    ): Completable

    @Suppress("DEPRECATION")
    @POST("/mobile/v1/pages/add/")
    fun addPage(@Body memberAddedBusiness: MemberAddedBusiness): Observable<MemberAddedPageOrDupes>

    @Suppress("DEPRECATION")
    @POST("/mobile/v1/pages/{page_id}/topic_vote/{category_id}/")
    fun createVote(
        @Path("page_id") pageId: Long,
        @Path("category_id") categoryId: Long
    ): Completable

    @Suppress("DEPRECATION")
    @GET("/mobile/v1/pages/{identifier}")
    fun getPage(@Path("identifier") identifier: String): Observable<PageWrapper>

    /**
     * A null field is left out of the form body. PageRepository.createRecommendationPost relies on
     * this by passing null for a blank body, declined owner sharing, positive sentiment and
     * non-sponsored posts. It also rejects a slug-only identifier before calling.
     */
    @Suppress("DEPRECATION")
    @FormUrlEncoded
    @POST("/mobile/v1/pages/{identifier}/recommendations/")
    fun createRecommendation(
        @Path("identifier") identifier: String,
        @Field("body") body: String?,
        @Field("share_with_owners") shareWithOwners: String?,
        @Field("topic_ids") topicIds: String?,
        @Field("non_positive_sentiment") nonPositiveSentiment: String?,
        @Field("recommendation_source") recommendationSource: String?,
        @Field("track_type") trackType: String?
    ): Completable

    /**
     * PageRepository encodes each flag as "1" for yes and "2" for no. It resolves a slug to the
     * page id before calling, and the returned page feeds its cache.
     */
    @Suppress("DEPRECATION")
    @FormUrlEncoded
    @POST("/mobile/v1/pages/{identifier}/support")
    fun updateSupportAndFollowPage(
        @Path("identifier") identifier: String,
        @Field("support") support: String,
        @Field("follow") follow: String,
        @Field("source") source: String?
    ): Observable<SinglePageWrapper>

    /**
     * Same form fields as the page variant, minus source, posted under the news page path.
     */
    @Suppress("DEPRECATION")
    @FormUrlEncoded
    @POST("/mobile/v1/newspages/{identifier}/follow/")
    fun updateSupportAndFollowNewsPage(
        @Path("identifier") identifier: String,
        @Field("support") support: String,
        @Field("follow") follow: String
    ): Observable<SinglePageWrapper>

    @Suppress("DEPRECATION")
    @GET("/mobile/v1/sage/recommendation_replies_classifier")
    fun getBusinessMentioned(@Query("comment_id") commentId: Long): Observable<SageAnswer>

    @Suppress("DEPRECATION")
    @GET("/mobile/v1/sage/business_detection/")
    fun getBusinessSuggestions(@Query("comment_id") commentId: Long): Observable<SageBusinessSuggestions>

    @Suppress("DEPRECATION")
    @GET("/mobile/v1/privacy_settings")
    fun fetchSettings(): Observable<PrivacySettings>

    /**
     * This call, fetchSettings and updateAddressVisibility share one path. This one sends a
     * serialized map of setting names to booleans, so any number of boolean settings can change in
     * one call. Address visibility goes out alone as a form-encoded integer.
     */
    @Suppress("DEPRECATION")
    @POST("/mobile/v1/privacy_settings")
    fun updatePrivacySettings(@Body params: Map<String, Boolean>): Completable

    @Suppress("DEPRECATION")
    @FormUrlEncoded
    @POST("/mobile/v1/privacy_settings")
    fun updateAddressVisibility(@Field("address_visibility") addressVisibility: Int): Completable

    @Suppress("DEPRECATION")
    @POST("/mobile/v1/pages/privacy/sharing_scope/")
    fun updatePrivacySettingsForContent(@Body params: PrivacySettingsParams): Completable
}
