package com.welrotra.newsfeed

import com.welrotra.feedmodel.FeedModel
import com.welrotra.network.ApiConstants
import com.welrotra.view.holder.ITypedRecyclerViewItem

/**
 * What a feed adapter lets the view holders and subscribers do with its list.
 */
interface NewsFeedAdapterCallback {
    fun getItem(position: Int): ITypedRecyclerViewItem

    fun notifyDataSetChanged()

    fun getCount(): Int

    fun updateFeedModel(feedModel: FeedModel)

    fun removeItem(contentId: String, type: ApiConstants.ContentType)
}
