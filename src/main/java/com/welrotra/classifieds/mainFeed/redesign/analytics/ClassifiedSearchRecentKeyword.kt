/*
 * Analytics action for a tap on a recent search keyword, sending only its position under the key
 * "position".
 */
package com.welrotra.classifieds.mainFeed.redesign.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class ClassifiedSearchRecentKeyword(
    private val position: Int
) : ClassifiedAnalyticsAction(ClassifiedTrackingAction.CLASSIFIED_SEARCH_RECENT_KEYWORD) {

    override fun buildParams(): Map<String, Any?> {
        return mapOf("position" to position)
    }
}
