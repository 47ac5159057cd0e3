/*
 * Reports that a classified was shown in a details screen grid, recording its position and request
 * identifier under the seller or general section view.
 */
package com.welrotra.classifieds.classifiedDetails.analytics

import com.welrotra.analytic.StaticTrackingView
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView

class GridClassifiedView(
    private val classifiedId: String,
    private val position: Int,
    private val requestId: String?,
    fromSellerItems: Boolean = false,
): ClassifiedAnalyticsView(if (fromSellerItems)
        StaticTrackingView.SECTION_ITEM_VIEW_SELLER
    else
        StaticTrackingView.SECTION_ITEM_VIEW) {

    /**
     * Values are nullable because a null requestId is passed through unchanged.
     */
    override fun buildParams(): Map<String, Any?> = mapOf(
        "content_id" to classifiedId,
        "request_identifier" to requestId,
        "position" to position
    )
}
