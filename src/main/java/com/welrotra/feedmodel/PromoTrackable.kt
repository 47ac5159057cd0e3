package com.welrotra.feedmodel

import java.util.UUID

/**
 * Represents an entity that can be identified for the sake of promo tracking
 */
interface PromoTrackable : FeedModel {
    /**
     * Each entry carries a campaign id, an impression ticket and a legacy promo id.
     */
    val promoTrackingData: List<PromoTrackingDataModel>
    override val analyticsPayload: String?
    override val id: String
    override fun getItemType(): Int
    override val trackingId: UUID?
}
