/*
 * Reports the SELECT_BUYER action for a classified and its chosen buyer.
 */
package com.welrotra.classifieds.markbuyer.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class SelectBuyerClick(
    private val classifiedId: String,
    private val buyerId: String?
) : ClassifiedAnalyticsAction(ClassifiedTrackingAction.SELECT_BUYER) {

    /**
     * Typed Any? because buyerId may be null, which puts "buyer_id" in the map with a null value.
     */
    override fun buildParams(): Map<String, Any?> = mapOf(
        "content_id" to classifiedId,
        "buyer_id" to buyerId
    )
}
