/*
 * Holds one feed rollup whose items are GridTextImage entries, along with the title, subtitle,
 * button, menu and tracking fields that FeedRollup requires. It also reports which recycler view
 * item type the rollup uses.
 */
package com.welrotra.feedmodel

import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel
import java.util.UUID

data class GridTextImageCardRollup(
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
    override val rollupItems: List<GridTextImage>,
    override val menuItems: List<MenuItemModel>,
    override val rollupName: String?,
    override val promoTrackingData: List<PromoTrackingDataModel>
) : FeedRollup<GridTextImage> {
    /**
     * Returns the numeric value of the GRID_TEXT_IMAGE_CARD_ROLLUP entry, which is the same for
     * every instance whatever its contents.
     */
    override fun getItemType(): Int =
        NewsFeedRecyclerViewItemType.GRID_TEXT_IMAGE_CARD_ROLLUP.value
}
