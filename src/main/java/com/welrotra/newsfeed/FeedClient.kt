/*
 * Forwards each call unchanged to one of two injected API objects and returns their RxJava
 * Completable or Observable, so the caller chooses when to subscribe. It keeps no state and needs
 * no call order; only document downloads use the document API, all other calls the feed API.
 */
package com.welrotra.newsfeed

import com.welrotra.newsfeed.api.DocumentApi
import com.welrotra.newsfeed.api.FeedApi
import com.welrotra.newsfeed.api.GroupCoverPhotoParams
import com.welrotra.newsfeed.api.GroupNotificationParams
import com.welrotra.newsfeed.model.UpdateAgencySubscriptionResult
import io.reactivex.Completable
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

class FeedClient(
    private val feedApi: FeedApi,
    private val documentsApi: DocumentApi
) {

    fun bookMarkOffer(offerId: String): Completable = feedApi.bookmarkOffer(offerId)

    /**
     * The raw Retrofit Response is passed through, so the caller checks the status and reads the
     * body stream itself.
     */
    fun downloadFile(fileUrl: String): Observable<Response<ResponseBody>> = feedApi.downloadFile(fileUrl)

    // Documents
    fun downloadDocument(fileUrl: String): Observable<Response<ResponseBody>> =
        documentsApi.downloadDocument(fileUrl)

    fun resendEmailVerification(): Completable = feedApi.resendEmailVerification()

    fun toggleUserGroupNotifications(
        secureId: String,
        params: GroupNotificationParams
    ): Completable = feedApi.toggleGroupNotifications(secureId, params)

    fun deleteGroup(secureId: String): Completable = feedApi.deleteGroup(secureId)

    fun updateGroupCoverPhoto(secureId: String, params: GroupCoverPhotoParams): Completable =
        feedApi.updateGroupCoverPhoto(secureId, params)

    /**
     * Unlike the other writes here, this one emits a result object instead of only completing.
     */
    fun updateAgencySubscription(postId: String, subscribe: Boolean): Observable<UpdateAgencySubscriptionResult> = feedApi.updateAgencySubscription(postId, subscribe)

}
