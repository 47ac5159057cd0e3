/*
 * Analytics view event for the for-sale/free section, tagged with the caller's source and the
 * fixed source "finds".
 */
package com.welrotra.classifieds.mainFeed.redesign.analytics

import com.welrotra.analytic.StaticTrackingView
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.mainFeed.redesign.SectionTabs

class ClassifiedSectionView(
    private val source: String,
    private val selectedTab: SectionTabs
) : ClassifiedAnalyticsView(StaticTrackingView.FOR_SALE_FREE_SECTION_VIEW) {

    override fun buildParams(): Map<String, Any?> {
        // FOR_SALE and FREE map to their own context strings, while CATEGORIES falls to else and
        // sends context as null.
        val context = when (selectedTab) {
            SectionTabs.FOR_SALE -> "for_sale"
            SectionTabs.FREE -> "free"
            else -> null
        }
        return mapOf(
            "init_source" to source,
            "source" to "finds",
            "context" to context
        )
    }
}
