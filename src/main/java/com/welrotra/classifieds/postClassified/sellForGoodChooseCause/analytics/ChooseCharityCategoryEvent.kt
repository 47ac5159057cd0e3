/*
 * Reports the charity category the user picked as an analytics action, with the category name as
 * its only parameter.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class ChooseCharityCategoryEvent(
    private val categoryName: String)
    : ClassifiedAnalyticsAction(ClassifiedTrackingAction.SFG_CHOOSE_CHARITY_CATEGORY) {
    /**
     * The name is sent exactly as given.
     */
    override fun buildParams(): Map<String, Any> {
        return mapOf(
                "category" to categoryName
        )
    }
}
