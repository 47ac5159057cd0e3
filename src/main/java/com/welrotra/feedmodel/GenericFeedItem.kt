/*
 * Generic feed entry with required first content, an optional second content, a view event, menu
 * items and promo tracking data.
 */
package com.welrotra.feedmodel

import java.util.UUID

/**
 * Represents a generic feed item.
 */
data class GenericFeedItem(
    override val id: String,
    override val trackingId: UUID?,
    override val analyticsPayload: String?,
    val contentId: String?,
    val contentType: String?,
    val legacyAnalyticsId: String,
    val contentV1: GenericFeedItemContent,
    val contentV2: GenericFeedItemContent?,
    val viewEvent: ViewEventModel?,
    override val menuItems: List<MenuItemModel>,
    override val promoTrackingData: List<PromoTrackingDataModel>,
) : FeedModel, PromoTrackable, HasMenuItems {
    /**
     * Every instance returns the GENERIC_ITEM value, whatever its content or content type.
     */
    override fun getItemType(): Int =
        NewsFeedRecyclerViewItemType.GENERIC_ITEM.value
}
