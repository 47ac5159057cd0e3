/*
 * Reports a tap on the info of a cause in explore causes as an analytics action. Its parameters
 * match the add-click event; only the tracking action differs.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

/**
 * User taps the info of a cause from explore causes
 */
class ChooseCauseInfoClickEvent(private val charityId: String)
    : ClassifiedAnalyticsAction(ClassifiedTrackingAction.SFG_CHOOSE_CAUSE_INFO_CLICK) {

    /**
     * Source is a fixed literal, so every instance reports explore_causes.
     */
    override fun buildParams(): Map<String, Any> {
        return mapOf(
                "nonprofit_id" to charityId,
                "content_id" to charityId,
                "source" to "explore_causes"
        )
    }
}
