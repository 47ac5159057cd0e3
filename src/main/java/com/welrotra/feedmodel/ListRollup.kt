/*
 * Holds one list-style feed rollup as an immutable data class whose constructor fields all
 * override FeedRollup properties.
 */
package com.welrotra.feedmodel

import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel
import java.util.UUID

/**
 * Only menuItems has a default, an empty list, so every other argument, nullable ones included,
 * must be passed.
 */
data class ListRollup(
    override val id: String,
    override val trackingId: UUID?,
    override val analyticsPayload: String?,
    override val analyticsScope: String?,
    override val containerId: String,
    override val rollupContentType: RollupContentTypeModel,
    override val rollupType: RollupTypeModel,
    override val title: StyledText?,
    override val subtitle: StyledText?,
    override val ctaButton: StyledButtonModel?,
    override val rollupItems: List<ListRollupItem>,
    override val menuItems: List<MenuItemModel> = emptyList(),
    override val rollupName: String?,
    override val promoTrackingData: List<PromoTrackingDataModel>
) : FeedRollup<ListRollupItem> {
    /**
     * Returns the LIST_ROLLUP item-type number, which marks this rollup kind among news feed
     * items.
     */
    override fun getItemType(): Int =
        NewsFeedRecyclerViewItemType.LIST_ROLLUP.value
}
