/*
 * A search click under the main search tracking action that also builds a Krux search request
 * carrying the typed phrase.
 */
package com.welrotra.classifieds.mainFeed.analytics

import com.welrotra.analytic.KruxEvent
import com.welrotra.analytic.KruxRequest
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

// region Search
internal class SearchClassifiedClick(private val searchPhrase: String) :
    ClassifiedAnalyticsAction(
        ClassifiedTrackingAction.CLASSIFIED_MAIN_SEARCH
    ), KruxEvent {

    /**
     * The phrase is sent as given under query. Unlike the feed view request, this one carries a
     * parameter map.
     */
    override fun kruxRequest(): KruxRequest {
        return KruxRequest(
            "search",
            "fsf_search",
            "android",
            mapOf(
                "query" to searchPhrase
            )
        )
    }

}
// endregion
