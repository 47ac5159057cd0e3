/*
 * Builds Apollo GraphQL mutations that tag a business to, or untag it from, a post or comment,
 * plus a business search query. Each response is exposed as an RxJava Observable through
 * toObservable. Every tag and untag call puts pageId into two optional input fields and wraps the
 * optional source. The tag inputs also pass a fixed true flag. The comment mutations also receive
 * the device's default time zone ID from getTimezone, while the post mutations do not.
 */
package com.welrotra.business

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.BusinessQuery
import com.welrotra.apollo.TagBusinessToCommentMutation
import com.welrotra.apollo.TagBusinessToPostMutation
import com.welrotra.apollo.UntagBusinessFromCommentMutation
import com.welrotra.apollo.UntagBusinessFromPostMutation
import com.welrotra.apollo.type.TagBusinessToCommentInput
import com.welrotra.apollo.type.TagBusinessToPostInput
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.apollo.type.UntagBusinessFromCommentInput
import com.welrotra.apollo.type.UntagBusinessFromPostInput
import com.welrotra.apollo.type.UntagInitSource
import com.welrotra.network.graphql.toObservable
import io.reactivex.Observable
import java.util.TimeZone

/**
 * Contains GraphQL calls regarding businesses
 */
class BusinessGraphQLApi(
    private val apolloClient: ApolloClient
) {

    /**
     * The same pageId is passed positionally into both optional page fields. A null source is
     * wrapped the same way as the non-null IDs.
     */
    fun untagBusinessFromPost(postId: String, pageId: String, source: UntagInitSource?): Observable<UntagBusinessFromPostMutation.Data> {
        return apolloClient.mutate(
            UntagBusinessFromPostMutation(
                UntagBusinessFromPostInput(
                    postId,
                    Input.optional(pageId),
                    Input.optional(pageId),
                    Input.optional(source)
                )
            )
        ).toObservable()
    }

    /**
     * Same input shape as untagBusinessFromPost with commentId added. The mutation also takes the
     * time zone ID.
     */
    fun untagBusinessFromComment(postId: String, commentId: String, pageId: String, source: UntagInitSource?): Observable<UntagBusinessFromCommentMutation.Data> {
        return apolloClient.mutate(
            UntagBusinessFromCommentMutation(
                UntagBusinessFromCommentInput(
                    postId,
                    commentId,
                    Input.optional(pageId),
                    Input.optional(pageId),
                    Input.optional(source)
                ),
                getTimezone()
            )
        ).toObservable()
    }

    /**
     * Mirrors untagBusinessFromComment but uses TagInitSource and adds Input.optional(true) as the
     * last input field.
     */
    fun tagBusinessToComment(postId: String, commentId: String, pageId: String, source: TagInitSource?): Observable<TagBusinessToCommentMutation.Data> {
        return apolloClient.mutate(
            TagBusinessToCommentMutation(
                TagBusinessToCommentInput(
                    postId,
                    commentId,
                    Input.optional(pageId),
                    Input.optional(pageId),
                    Input.optional(source),
                    Input.optional(true)
                ),
                getTimezone()
            )
        ).toObservable()
    }

    /**
     * Post tagging passes the same trailing true flag but, unlike comment tagging, sends no time
     * zone.
     */
    fun tagBusinessToPost(postId: String, pageId: String, source: TagInitSource?): Observable<TagBusinessToPostMutation.Data> {
        return apolloClient.mutate(
            TagBusinessToPostMutation(
                TagBusinessToPostInput(
                    postId,
                    Input.optional(pageId),
                    Input.optional(pageId),
                    Input.optional(source),
                    Input.optional(true)
                )
            )
        ).toObservable()
    }

    /**
     * The raw search term is passed directly as the query variable. BusinessSearchApi maps the
     * result into models.
     */
    fun findBusiness(query: String): Observable<BusinessQuery.Data> {
        return apolloClient.query(BusinessQuery(query)).toObservable()
    }

    /**
     * Reads the JVM default zone on every call, returning an ID such as "America/New_York", so a
     * zone change between calls is picked up.
     */
    fun getTimezone() = TimeZone.getDefault().id
}
