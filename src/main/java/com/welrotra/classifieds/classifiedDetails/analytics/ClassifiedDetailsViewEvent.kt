/*
 * Tracks the item detail screen view, marking whether the viewer wrote the classified, and
 * supplies a Krux request segmented by category.
 */
package com.welrotra.classifieds.classifiedDetails.analytics

import com.welrotra.analytic.KruxEvent
import com.welrotra.analytic.KruxRequest
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView

class ClassifiedDetailsViewEvent(
    private val isAuthor: Boolean,
    private val classifiedId: String,
    private val categoryName: String,
) : ClassifiedAnalyticsView(StaticTrackingView.ITEM_DETAIL), KruxEvent {

    /**
     * Side is seller when the viewer is the author and buyer otherwise.
     */
    override fun buildParams(): Map<String, String> = mapOf(
        "side" to if (isAuthor) "seller" else "buyer",
        "content_id" to classifiedId
    )

    /**
     * Page identifiers are fixed, and only the category segment changes from one classified to the
     * next.
     */
    override fun kruxRequest() = KruxRequest(
        pageType = "view",
        pageId = "fsf_single_item",
        screenFamily = "android",
        segments = mapOf(
            "category" to categoryName
        )
    )
}
