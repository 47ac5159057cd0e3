/*
 * Holds the data for a row that loads more comments or replies of a story in one direction. Its
 * item type makes the adapter pick the see-more-replies holder.
 */
package com.welrotra.newsfeed.viewHolders

import com.welrotra.feedmodel.CommentsModel
import com.welrotra.feedmodel.DirectionModel
import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.view.holder.ITypedRecyclerViewItem

data class SeeMoreRepliesItem(
    val storyId: String,
    val direction: DirectionModel,
    val comments: CommentsModel,
    val showCount: Boolean,
    val isRetry: Boolean,
    val startPaddingPx: Int,
    val isNested: Boolean,
) : ITypedRecyclerViewItem {
    override fun getItemType(): Int =
        NewsFeedRecyclerViewItemType.SEE_MORE_REPLIES.value
}
