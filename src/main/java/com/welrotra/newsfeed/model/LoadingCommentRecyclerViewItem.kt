/*
 * A placeholder row for a loading comment. As a plain class, two instances with equal id and
 * padding are still unequal.
 */
package com.welrotra.newsfeed.model

import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.view.holder.ITypedRecyclerViewItem

class LoadingCommentRecyclerViewItem(val id: String, val startPaddingPx: Int) : ITypedRecyclerViewItem {
    override fun getItemType(): Int =
        NewsFeedRecyclerViewItemType.COMMENT_IS_LOADING.value
}
