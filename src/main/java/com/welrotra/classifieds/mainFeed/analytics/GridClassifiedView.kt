/*
 * Reports a grid item view under the section item tracking view, with the classified id and its
 * position.
 */
package com.welrotra.classifieds.mainFeed.analytics

import com.welrotra.analytic.StaticTrackingView
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView

internal class GridClassifiedView(private val classifiedId: String, private val position: Int) :
    ClassifiedAnalyticsView(StaticTrackingView.SECTION_ITEM_VIEW) {

    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId,
        "position" to position
    )

}
