package com.welrotra.newsfeed.model.epoxy

import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.Interactable
import com.welrotra.view.holder.ITypedRecyclerViewItem
import javax.inject.Inject

/**
 * The rows of a feed: each item, and under each post the comments the feed shows with it.
 */
class FeedController @Inject constructor(
    private val commentItemController: CommentItemController
) {
    fun create(feedModels: List<FeedModel>): List<ITypedRecyclerViewItem> = buildList {
        feedModels.forEach { feedModel ->
            add(feedModel)
            if (feedModel is Interactable) {
                addAll(commentItemController.createTeasers(feedModel))
            }
        }
    }
}
