/*
 * Describes the view event for the for-sale-free section. It hands a fixed tracking view to its
 * parent and also acts as a Krux event.
 */
package com.welrotra.classifieds.mainFeed.analytics

import com.welrotra.analytic.KruxEvent
import com.welrotra.analytic.KruxRequest
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView

internal class ClassifiedMainFeedView(private val source: String?) :
    ClassifiedAnalyticsView(StaticTrackingView.FOR_SALE_FREE_SECTION_VIEW), KruxEvent {

    /**
     * A null source is kept in the map under init_source as a null value; it is not dropped.
     */
    override fun buildParams(): Map<String, Any?> =
        mapOf(
            "init_source" to source
        )

    /**
     * The request has no parameter map, so the same Krux view is sent whatever the source.
     */
    override fun kruxRequest(): KruxRequest {
        return KruxRequest(
            "view",
            "fsf",
            "android",
            null
        )
    }
}
