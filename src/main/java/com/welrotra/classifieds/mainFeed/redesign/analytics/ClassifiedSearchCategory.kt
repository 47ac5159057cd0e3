/*
 * Analytics action for a search category tap, sending only the tapped position under the key
 * "position".
 */
package com.welrotra.classifieds.mainFeed.redesign.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class ClassifiedSearchCategory(
    private val position: Int
) : ClassifiedAnalyticsAction(ClassifiedTrackingAction.CLASSIFIED_SEARCH_CATEGORY) {

    override fun buildParams(): Map<String, Any?> {
        return mapOf("position" to position)
    }
}
