/*
 * Wraps the bookmark network calls. The list is read through BookmarksApi, while adding and
 * removing a bookmark send Apollo GraphQL mutations for a story id, always typed as POST.
 */
package com.welrotra.bookmark.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.CreateBookmarkMutation
import com.welrotra.apollo.DeleteBookmarkMutation
import com.welrotra.apollo.type.BookmarkType
import com.welrotra.apollo.type.CreateBookmarkInput
import com.welrotra.apollo.type.DeleteBookmarkInput
import com.welrotra.bookmark.model.Bookmarks
import com.welrotra.network.graphql.toObservable
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import io.reactivex.Completable
import io.reactivex.Single

class BookmarksClient(
    private val apolloClient: ApolloClient,
    private val api: BookmarksApi
) {
    private val logger: NDTimber.Tree = getLogger()

    /**
     * Errors are logged here and still passed on to the subscriber.
     */
    fun getBookmarks(): Single<Bookmarks> = api.getBookmarks().doOnError { logger.e(it) }

    /**
     * ignoreElements drops any mutation response data, so callers learn only whether the call
     * completed or failed.
     */
    fun addBookmark(storyId: String): Completable = apolloClient.mutate(
        CreateBookmarkMutation(CreateBookmarkInput(storyId, Input.optional(BookmarkType.POST)))
    ).toObservable().ignoreElements()

    fun removeBookmark(storyId: String): Completable = apolloClient.mutate(
        DeleteBookmarkMutation(DeleteBookmarkInput(storyId, Input.optional(BookmarkType.POST)))
    ).toObservable().ignoreElements()
}
