/*
 * Models one carousel rollup in a news feed as an immutable data class implementing FeedRollup
 * over CarouselRollupItem elements; equality and copy come from every constructor property.
 */
package com.welrotra.feedmodel

import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel
import java.util.UUID

/**
 * Beyond the FeedRollup members, adds a byline, a CTA and progress bar text and percentage;
 * menuItems defaults to an empty list when omitted.
 */
data class CarouselRollup(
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
	override val rollupItems: List<CarouselRollupItem>,
	override val menuItems: List<MenuItemModel> = listOf(),
	override val rollupName: String?,
	val byline: RollupBylineModel?,
	val cta: FeedCTA?,
	val progressBarText: StyledText?,
	val progressBarPercentage: Double?,
	override val promoTrackingData: List<PromoTrackingDataModel>,
) :
	FeedRollup<CarouselRollupItem> {
	/**
	 * Returns the CAROUSEL_ROLLUP value for every instance, whatever its fields hold.
	 */
	override fun getItemType(): Int =
		NewsFeedRecyclerViewItemType.CAROUSEL_ROLLUP.value
}
