/*
 * A data class holding a user id and a post id for one list row. It reports CONVERT_POST_TO_GROUP
 * as its item type.
 */
package com.welrotra.newsfeed.viewHolders

import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.view.holder.ITypedRecyclerViewItem

data class ConvertPostToGroupItem(
    val userId: Long,
    val postId: String,
) : ITypedRecyclerViewItem {
    override fun getItemType(): Int =
        NewsFeedRecyclerViewItemType.CONVERT_POST_TO_GROUP.value
}
