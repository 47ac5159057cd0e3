/*
 * Retrofit endpoints for one post's subscription, each returning an RxJava Observable of
 * PostSubscriptionStatus; reading and changing the status use the same path.
 */
package com.welrotra.newsfeed

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PostSubscriptionRepoApi {

    /**
     * Reads the current status; postId fills the post_id path segment.
     */
    @GET("/api/posts/{post_id}/subscription")
    fun getPostSubscriptionStatus(@Path("post_id") postId: String): Observable<PostSubscriptionStatus>

    /**
     * The status is form-encoded as its number: 1 unsubscribes, 2 subscribes.
     */
    @FormUrlEncoded
    @POST("/api/posts/{post_id}/subscription")
    fun postWithFormBody(
        @Path("post_id") postId: String,
        @Field("subscription_status") subscriptionStatus: String
    ): Observable<PostSubscriptionStatus>
}
