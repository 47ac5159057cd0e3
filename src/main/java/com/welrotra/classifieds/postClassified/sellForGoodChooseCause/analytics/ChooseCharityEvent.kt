/*
 * Reports the choice of a charity as an analytics action. The charity id goes under the key cause,
 * along with distance, category and source.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class ChooseCharityEvent(
    private val category: String,
    private val source: String,
    private val charityId: String,
    private val distance: Double
) : ClassifiedAnalyticsAction(ClassifiedTrackingAction.SFG_CHOOSE_CHARITY) {
    /**
     * Distance stays a Double in the map and is not turned into text here.
     */
    override fun buildParams(): Map<String, Any> {
        return mapOf(
                "cause" to charityId,
                "distance" to distance,
                "category" to category,
                "source" to source
                )
    }
}
