package com.welrotra.classifieds.charity.onboarding.intro.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

/**
 * Tracks the "Learn more" action on the Sell for Good intro screen
 *
 * @property source Entry point identifier, sent as "entry_point"
 */
class SellForGoodLearnMoreEvent(
    private val source: String,
) : ClassifiedAnalyticsAction(ClassifiedTrackingAction.SFG_INTRO_LEARN_MORE) {
    /**
     * Uses the same "entry_point" key as the intro view and "Maybe later" events.
     */
    override fun buildParams(): Map<String, Any> {
        return mapOf("entry_point" to source)
    }
}
