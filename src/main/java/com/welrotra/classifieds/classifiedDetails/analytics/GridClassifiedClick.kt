/*
 * Reports a click on a classified in the details screen grid, using the seller-items action when
 * fromSellerItems is true.
 */
package com.welrotra.classifieds.classifiedDetails.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class GridClassifiedClick(
    private val classifiedId: String,
    fromSellerItems: Boolean = false
) : ClassifiedAnalyticsAction(
    if (fromSellerItems)
        ClassifiedTrackingAction.CLASSIFIED_DETAILS_GRID_CLICK_SELLER
    else
        ClassifiedTrackingAction.CLASSIFIED_DETAILS_GRID_CLICK
) {
    /**
     * Source is always item_detail_view, whichever action was chosen.
     */
    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId,
        "source" to "item_detail_view"
    )
}
