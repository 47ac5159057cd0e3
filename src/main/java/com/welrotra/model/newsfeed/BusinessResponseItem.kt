/*
 * Wraps one business response as a news feed list item, with its place among the responses and
 * pixel sizes for layout, and reports the BUSINESS_REPLY item type.
 */
package com.welrotra.model.newsfeed

import com.welrotra.feedmodel.BusinessResponseNewModel
import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.view.holder.ITypedRecyclerViewItem

data class BusinessResponseItem(
    val businessResponseNew: BusinessResponseNewModel,
    val totalResponses: Int,
    val responseIndex: Int,
    val startPaddingPx: Int,
    val profilePhotoWidthPx: Int
) : ITypedRecyclerViewItem {
    override fun getItemType(): Int {
        return NewsFeedRecyclerViewItemType.BUSINESS_REPLY.value
    }
}
