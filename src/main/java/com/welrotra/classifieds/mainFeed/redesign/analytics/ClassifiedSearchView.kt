/*
 * Analytics view event for the search screen, sending its source as init_source, where a null
 * source stays in the map as null.
 */
package com.welrotra.classifieds.mainFeed.redesign.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

class ClassifiedSearchView(
    private val source: String?
) : ClassifiedAnalyticsView(ClassifiedTrackingView.CLASSIFIED_SEARCH_VIEW) {

    override fun buildParams(): Map<String, Any?> {
        return mapOf("init_source" to source)
    }
}
