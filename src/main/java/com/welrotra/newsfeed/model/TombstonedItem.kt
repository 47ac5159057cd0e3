package com.welrotra.newsfeed.model

import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.styledText.StyledText
import com.welrotra.view.holder.ITypedRecyclerViewItem

/**
 * Denotes a "tombstoned" item in the NewsFeed, i.e. an item which has been removed and now shows the [reason]
 * for the removal.
 */
data class TombstonedItem(
    val id: String,
    val reason: StyledText,
    val startPaddingPx: Int,
    val addTopPadding: Boolean,
) : ITypedRecyclerViewItem {
    /**
     * All tombstones share the TOMBSTONE view type; reason and padding do not affect it.
     */
    override fun getItemType(): Int =
        NewsFeedRecyclerViewItemType.TOMBSTONE.value
}
