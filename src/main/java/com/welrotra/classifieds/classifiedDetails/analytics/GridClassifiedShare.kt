/*
 * Reports sharing a classified from the details screen grid, with a separate action when it comes
 * from the seller's items.
 */
package com.welrotra.classifieds.classifiedDetails.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class GridClassifiedShare(
    private val classifiedId: String,
    fromSellerItems: Boolean = false,
) : ClassifiedAnalyticsAction(
    if (fromSellerItems)
        ClassifiedTrackingAction.CLASSIFIED_DETAILS_GRID_SHARE_SELLER
    else
        ClassifiedTrackingAction.CLASSIFIED_DETAILS_GRID_SHARE
) {
    /**
     * Both utm_source and context are set to share, and source is always item_detail_view.
     */
    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId,
        "utm_source" to "share",
        "context" to "share",
        "source" to "item_detail_view"
    )
}
