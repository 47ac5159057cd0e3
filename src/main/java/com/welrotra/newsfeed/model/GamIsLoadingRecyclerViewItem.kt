/*
 * A stateless singleton row that reports the GAM_IS_LOADING item type, the same type that
 * FeedIsLoadingRecyclerViewItem.Ad returns.
 */
package com.welrotra.newsfeed.model

import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.view.holder.ITypedRecyclerViewItem

object GamIsLoadingRecyclerViewItem : ITypedRecyclerViewItem {
    override fun getItemType(): Int =
        NewsFeedRecyclerViewItemType.GAM_IS_LOADING.value
}
