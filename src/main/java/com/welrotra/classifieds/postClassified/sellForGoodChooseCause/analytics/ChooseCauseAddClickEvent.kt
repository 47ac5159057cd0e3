/*
 * Reports a tap on the add control of a cause in explore causes as an analytics action.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

/**
 * User choose a cause from explore causes
 */
class ChooseCauseAddClickEvent(private val charityId: String)
    : ClassifiedAnalyticsAction(ClassifiedTrackingAction.SFG_CHOOSE_CAUSE_ADD_CLICK) {

    /**
     * The charity id is sent under both nonprofit_id and content_id, and source is always
     * explore_causes.
     */
    override fun buildParams(): Map<String, Any> {
        return mapOf(
                "nonprofit_id" to charityId,
                "content_id" to charityId,
                "source" to "explore_causes"
        )
    }
}
