/*
 * Declares Retrofit endpoints for feed actions: agency subscriptions, group cover photo,
 * notification and deletion calls, email verification resend, offer bookmarking and a streamed
 * file download. Most calls return Completable, so callers learn only success or failure. The
 * subscription call returns a parsed result, and the download returns the raw response.
 */
package com.welrotra.newsfeed.api

import com.welrotra.newsfeed.model.UpdateAgencySubscriptionResult

import io.reactivex.Completable
import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FeedApi {

    /**
     * The fields are sent form-encoded, and Retrofit writes the Boolean with toString, so
     * subscribe goes out as true or false.
     */
    @FormUrlEncoded
    @POST("/ajax/update_agency_subscription/")
    fun updateAgencySubscription(@Field("post_id") postId: String, @Field("subscribe") subscribe: Boolean): Observable<UpdateAgencySubscriptionResult>

    /**
     * secure_id is substituted into the path, and params is serialized as the request body by the
     * Retrofit converter.
     */
    @PUT("/api/groups/{secure_id}")
    fun updateGroupCoverPhoto(@Path("secure_id") secureId: String, @Body params: GroupCoverPhotoParams): Completable

    @POST("/mobile/v1/verification/email/resend/")
    fun resendEmailVerification(): Completable

    /**
     * offer_id travels in the query string even though this is a POST with no body.
     */
    @POST("/api/offers/bookmark")
    fun bookmarkOffer(@Query("offer_id") offerId: String): Completable

    @POST("/api/groups/{secure_id}/notification_preferences")
    fun toggleGroupNotifications(@Path("secure_id") secureId: String, @Body params: GroupNotificationParams): Completable

    @DELETE("/api/groups/{secure_id}")
    fun deleteGroup(@Path("secure_id") secureId: String): Completable

    /**
     * Asynchronously retrieves the file found at the given url from the server.
     *
     * The [Streaming] annotation causes Retrofit to not buffer the file into memory when
     * downloading the data.
     */
    @GET
    @Streaming
    fun downloadFile(
        @Url fileUrl: String
    ): Observable<Response<ResponseBody>>
}
