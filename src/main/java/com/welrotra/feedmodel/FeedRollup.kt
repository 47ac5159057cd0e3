/*
 * Describes a feed entry grouping rollup items of one item type, with optional heading texts and
 * button, plus content and rollup type models.
 */
package com.welrotra.feedmodel

import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel
import java.util.UUID

/**
 * A FeedItem that represents a collection of rollup items
 */
interface FeedRollup<ITEM_TYPE : FeedRollupItem> :
    FeedModel,
    PromoTrackable,
    HasMenuItems {
    val containerId: String
    val rollupName: String?
    val analyticsScope: String?
    val title: StyledText?
    val subtitle: StyledText?
    val ctaButton: StyledButtonModel?
    val rollupItems: List<ITEM_TYPE>
    val rollupContentType: RollupContentTypeModel
    val rollupType: RollupTypeModel
    /**
     * Returns the first item with a matching id, and throws NoSuchElementException when no item
     * matches.
     */
    fun getRollupItemById(id: String): ITEM_TYPE = rollupItems.first { it.id == id }
}
