/*
 * Holds the data for the control that opens a parent comment's replies, with the reply count and
 * the row's start indent.
 */
package com.welrotra.newsfeed.viewHolders

import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.view.holder.ITypedRecyclerViewItem

data class SeeRepliesItem(
    val replyCount: Int,
    val parentCommentId: String,
    val startPaddingPx: Int,
) : ITypedRecyclerViewItem {
    override fun getItemType(): Int =
        NewsFeedRecyclerViewItemType.SEE_REPLIES.value
}
