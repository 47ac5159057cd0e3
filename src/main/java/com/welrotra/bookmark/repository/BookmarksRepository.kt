/*
 * Keeps an in-memory reactive cache of the bookmark list and applies bookmark changes
 * optimistically. The feed model's isBookmarked flag in FeedRepository is flipped before the
 * network call and flipped back if the call fails. fetchBookmarks fills the cache and bookmarks()
 * streams it. Add and remove return the stored feed model once the server confirms.
 */
package com.welrotra.bookmark.repository

import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.bookmark.model.Bookmark
import com.welrotra.core.rx.Optional
import com.welrotra.core.rx.RxState
import com.welrotra.core.rx.mapPresent
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.newsfeed.FeedRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@GQLReposScope
class BookmarksRepository(
    private val feedRepository: FeedRepository,
    private val client: BookmarksClient
) {
    private val cache = RxState<List<Bookmark>>()

    fun bookmarks(): Observable<List<Bookmark>> = cache.asObservable().mapPresent()

    fun fetchBookmarks(): Completable = client.getBookmarks().doOnSuccess { cache.onNext(it.asList()) }.ignoreElement()

    /**
     * The optimistic update runs when this method is called, not on subscription, so it happens
     * even if the returned Single is never subscribed.
     */
    fun addBookmark(storyId: String): Single<Optional<BasicPostFeedModel>> {
        optimisticAddBookmark(storyId)

        return client.addBookmark(storyId)
            .doOnError { optimisticRemoveBookmark(storyId) }
            .toSingle { Optional(feedRepository.getFeedModelById(storyId)) }
    }

    fun removeBookmark(storyId: String): Single<Optional<BasicPostFeedModel>> {
        optimisticRemoveBookmark(storyId)

        return client
            .removeBookmark(storyId)
            .doOnError { optimisticAddBookmark(storyId) }
            .toSingle { Optional(feedRepository.getFeedModelById(storyId)) }
    }

    /**
     * Only sets the feed model flag and leaves the cached bookmark list unchanged. Does nothing if
     * no feed model is stored for the id.
     */
    private fun optimisticAddBookmark(storyId: String) {
        val feedModel = feedRepository.getFeedModelById<BasicPostFeedModel>(storyId) ?: return

        feedRepository.storeFeedModel(feedModel.copy(isBookmarked = true))
    }

    // Drops the story from the cached bookmarks and returns the index it was removed from (0 if absent).
    private fun optimisticRemoveBookmark(storyId: String): Int {
        var deletedBookmarkIndex = 0
        cache.mutate {
            // Keeps every bookmark whose contentId differs from the id; storyId must parse as a
            // Long, or toLong throws.
            it.filterIndexed { index, bookmark ->
                (bookmark.contentId != storyId.toLong()).also { keep -> if (!keep) deletedBookmarkIndex = index }
            }
        }
        removeFromFeedFeedModel(storyId)
        return deletedBookmarkIndex
    }

    private fun removeFromFeedFeedModel(storyId: String) {
        val feedModel = feedRepository.getFeedModelById<BasicPostFeedModel>(storyId) ?: return

        feedRepository.storeFeedModel(feedModel.copy(isBookmarked = false))
    }
}
