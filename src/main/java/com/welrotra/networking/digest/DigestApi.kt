/*
 * Wraps an ApolloClient to run the digest feed query and the mark-read and reaction mutations,
 * turning Apollo calls into RxJava streams through toObservable and toCompletable. Each method
 * builds the generated input type from plain arguments, puts it in the matching generated
 * operation and returns the resulting stream. The feed query also carries the default time-zone
 * ID, so the server receives the device's zone alongside the feed input.
 */
package com.welrotra.networking.digest

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.AddReactionToCommentMutation
import com.welrotra.apollo.AddReactionToPostMutation
import com.welrotra.apollo.DigestFeedQuery
import com.welrotra.apollo.MarkDigestFeedAsReadMutation
import com.welrotra.apollo.RemoveReactionFromCommentMutation
import com.welrotra.apollo.RemoveReactionFromPostMutation
import com.welrotra.apollo.type.AddReactionToCommentInput
import com.welrotra.apollo.type.AddReactionToPostInput
import com.welrotra.apollo.type.DigestFeedInput
import com.welrotra.apollo.type.DigestFeedSupportedFeatures
import com.welrotra.apollo.type.MarkDigestFeedAsReadInput
import com.welrotra.apollo.type.RemoveReactionInput
import com.welrotra.network.graphql.toCompletable
import com.welrotra.network.graphql.toObservable
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.TimeZone

class DigestApi(private val apolloClient: ApolloClient) {

    fun fetchDigestFeed(digestFeedInput: DigestFeedInput): Observable<DigestFeedQuery.Data> {
        // The time zone is read on every call, so a change to the JVM default zone applies from
        // the next fetch.
        val query = DigestFeedQuery(digestFeedInput, getTimeZone())
        return apolloClient.query(query).toObservable()
    }

    fun markDigestAsRead(date: String, isRedesignEnabled: Boolean): Completable {
        // The date and the redesign flag, which is nested inside DigestFeedSupportedFeatures, are
        // both wrapped as Input values; both arguments are non-null here.
        val input = MarkDigestFeedAsReadInput(
            Input.optional(date),
            Input.optional(
                DigestFeedSupportedFeatures(
                    Input.optional(isRedesignEnabled)
                )
            )
        )
        // Only completion or an error reaches the caller, because a Completable carries no value
        // and the mutation's response data is dropped.
        return apolloClient.mutate(MarkDigestFeedAsReadMutation(input)).toCompletable()
    }

    fun addOrUpdatePostReaction(
        postId: String,
        reactionName: String
    ): Observable<AddReactionToPostMutation.Data> {
        // Adding and updating go through the same mutation, which takes only the post ID and the
        // reaction name.
        val input = AddReactionToPostInput(
            postId,
            reactionName
        )
        return apolloClient.mutate(AddReactionToPostMutation(input)).toObservable()
    }

    fun addOrUpdateCommentReaction(
        commentId: String,
        reactionName: String
    ): Observable<AddReactionToCommentMutation.Data> {
        val input = AddReactionToCommentInput(
            commentId,
            reactionName
        )
        return apolloClient.mutate(AddReactionToCommentMutation(input)).toObservable()
    }

    fun removePostReaction(
        reactionId: String
    ): Observable<RemoveReactionFromPostMutation.Data> {
        // Post and comment removal build the same RemoveReactionInput and differ only in the
        // mutation that wraps it; only the reaction ID is sent, not the post or comment ID.
        val input = RemoveReactionInput(
            reactionId
        )
        return apolloClient.mutate(RemoveReactionFromPostMutation(input)).toObservable()
    }

    fun removeCommentReaction(
        reactionId: String
    ): Observable<RemoveReactionFromCommentMutation.Data> {
        val input = RemoveReactionInput(
            reactionId
        )
        return apolloClient.mutate(RemoveReactionFromCommentMutation(input)).toObservable()
    }

    /**
     * Returns a zone ID string such as "Europe/Berlin" rather than a numeric offset.
     */
    private fun getTimeZone() = TimeZone.getDefault().id
}
