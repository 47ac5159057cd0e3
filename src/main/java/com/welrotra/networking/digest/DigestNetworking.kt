/*
 * Declares the digest operations in terms of app models: the feed as DigestFeedData, marking as
 * read as a Completable, and each reaction change as ReactionSummariesModel.
 */
package com.welrotra.networking.digest

import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.networking.digest.model.DigestFeedData
import com.welrotra.networking.digest.model.TrackingParams
import io.reactivex.Completable
import io.reactivex.Observable

interface DigestNetworking {

    /**
     * The tracking params, pinned post ID and digest date are all nullable, so a caller may leave
     * out any of them.
     */
    fun fetchDigestFeed(
        trackingParam: TrackingParams?,
        pinnedPostId: String?,
        digestDate: String?,
        isRedesignEnabled: Boolean
    ): Observable<DigestFeedData>

    fun markDigestAsRead(date: String, isRedesignEnabled: Boolean): Completable

    fun addOrUpdatePostReaction(postId: String, reactionName: String): Observable<ReactionSummariesModel>

    fun addOrUpdateCommentReaction(commentId: String, reactionName: String): Observable<ReactionSummariesModel>

    fun removePostReaction(reactionId: String): Observable<ReactionSummariesModel>

    fun removeCommentReaction(reactionId: String): Observable<ReactionSummariesModel>
}
