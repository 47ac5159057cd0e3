/*
 * A feed rollup whose items are GridRollupItem entries, carrying tracking, analytics, heading,
 * button, menu and promo data through the FeedRollup contract; it adds only a fixed item type.
 */
package com.welrotra.feedmodel

import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel
import java.util.UUID

data class GridRollup(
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
        override val rollupItems: List<GridRollupItem>,
        override val menuItems: List<MenuItemModel>,
        override val rollupName: String?,
        override val promoTrackingData: List<PromoTrackingDataModel>
) : FeedRollup<GridRollupItem> {
    /**
     * Returns the integer of NewsFeedRecyclerViewItemType.GRID_ROLLUP, so every GridRollup reports
     * the same type whatever its contents.
     */
    override fun getItemType(): Int =
        NewsFeedRecyclerViewItemType.GRID_ROLLUP.value
}
