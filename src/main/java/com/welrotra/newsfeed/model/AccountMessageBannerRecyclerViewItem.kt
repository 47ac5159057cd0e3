package com.welrotra.newsfeed.model

import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.view.holder.ITypedRecyclerViewItem

/**
 * Represents the account message banner item in the feed.
 */
object AccountMessageBannerRecyclerViewItem : ITypedRecyclerViewItem {
    /**
     * A single shared instance; the banner holds no per-item data, only its view type.
     */
    override fun getItemType(): Int =
        NewsFeedRecyclerViewItemType.ACCOUNT_MESSAGE_BANNER.value
}
