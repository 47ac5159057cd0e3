package com.welrotra.feedmodel

import com.welrotra.view.holder.ITypedRecyclerViewItem
import java.util.UUID

/**
 * Combines the recycler view item type with an id, so every feed entry carries both.
 */
interface FeedModel : ITypedRecyclerViewItem, HasId {
    /**
     * the id for the feed item.
     */
    override val id: String

    /**
     * Implementations supply a fixed per-class value; see GenericFeedItem.
     */
    override fun getItemType(): Int

    /**
     * tracking id that is carried over to the feed item.
     */
    val trackingId: UUID?

    /**
     * Optional analytics payload for this feed model item.
     */
    val analyticsPayload: String?
}
