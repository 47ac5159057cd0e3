package com.welrotra.feedmodel

import com.welrotra.core.extension.collections.insertAt
import com.welrotra.libraries.groups.models.UserGroup
import java.util.UUID

/**
 * The data model for the feed returned from the server. Contains a list of FeedModels and whether
 * or not there are more stories.
 *
 */
data class Feed(
        val feedModels: List<FeedModel>,
        val hasMoreStories: Boolean,
        val prevPageId: String? = null,
        val nextPageId: String?,
        val feedRequestId: UUID?,
        val feedBanner: FeedBanner?,

        val userGroup: UserGroup?,
        val totalCount: Int? = null,
        val toolBanner: ToolBanner? = null
) {
    /**
     * Returns a copy of `newFeed` whose feedModels are the current Feed's feedModels followed by
     * the feedModels of `newFeed`.
     */
    fun update(newFeed: Feed): Feed {
        // Paging fields such as hasMoreStories and nextPageId come from newFeed, so the result
        // reflects the latest page. Ids are not deduplicated across pages.
        return newFeed.copy(feedModels = feedModels + newFeed.feedModels)
    }

    /**
     * Returns a new Feed with `id` removed if it exists. Otherwise, returns the current
     * Feed.
     */
    fun removeFeedModel(id: String): Feed {
        // An absent id returns this same instance, so callers can detect no change by identity.
        // filterNot drops every entry sharing the id.
        return if (feedModels.any { it.id == id }) {
            val updatedFeedModels = feedModels.filterNot { it.id == id }
            copy(feedModels = updatedFeedModels)
        } else {
            this
        }
    }

    /**
     * Returns a new Feed with `updated` inserted (if needed) and every entry with the same
     * id replaced. Also updates the FeedModel's contents and preserves the original comments if
     * a newer FeedModel's comments are null.
     *
     * @param updated A new copy of a Feed model
     * @param insertAtIfMissing If `updated` does not exist in this feed, it will be inserted at
     * the start, at the end, or at the index given by `insertAtIfMissing`. If this is null and
     * `updated` does not exist in the current list, the current list will not change.
     */
    fun updateFeedModel(updated: FeedModel, insertAtIfMissing: Position? = null): Feed {
        // When the id is absent and no position is given, the feed is returned unchanged.
        return if (feedModels.none { it.id == updated.id }) {
            when (insertAtIfMissing) {
                Position.Start -> copy(feedModels = listOf(updated) + feedModels)
                Position.End -> copy(feedModels = feedModels + updated)
                is Position.Index -> {
                    copy(feedModels = feedModels.insertAt(updated, insertAtIfMissing.index))
                }
                null -> this
            }
        } else {
            // Every entry with a matching id is replaced in place, so list order is kept.
            copy(feedModels = feedModels.map { existingModel ->
                if (existingModel.id == updated.id) {
                    // If we have comments on the old model but the newer model's comments are
                    // null, then we keep the comments.
                    if (existingModel is Interactable && updated is Interactable) {
                        updated.withFeedComments(updated.feedComments
                                ?: existingModel.feedComments)
                    } else {
                        updated
                    }
                } else {
                    existingModel
                }
            })
        }
    }

    /**
     * Returns a new Feed with `updated` BasePromoFeedModel replaced in the list of feedModels.
     * BasePromoFeedModel is identified by matching the GamPostId
     */
    fun updateFeedModelByCreative(updated: BasePromoFeedModel): Feed {
        // Matching uses updated.gamPostId against each model's id, not updated.id.
        return if (feedModels.none { it.id == updated.gamPostId }) {
            this
        } else {
            copy(feedModels = feedModels.map { model ->
                if (model.id == updated.gamPostId) {
                    // Old comments are kept only when the existing model is Interactable and
                    // updated.feedComments is null.
                    if (model is Interactable) {
                        updated.withFeedComments(updated.feedComments
                                ?: model.feedComments)
                    } else {
                        updated
                    }
                } else {
                    model
                }
            })
        }
    }

    /**
     * Returns true if the feed model is already contained in the feed.
     */
    operator fun contains(feedModel: FeedModel?): Boolean {
        // A null feedModel is never contained.
        return feedModel?.let {
            feedModels.any { it.id == feedModel.id }
        } ?: false
    }

    companion object {
        /**
         * hasMoreStories is false and nextPageId is null, so no further page is requested.
         */
        val EMPTY = Feed(emptyList(), false, "", null, null, null, null)
    }
}
