package com.welrotra.classifieds.charity.onboarding.intro.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

/**
 * Tracks the "Maybe later" action on the Sell for Good intro screen
 *
 * @property source Entry point identifier, sent as "entry_point"
 */
class SellForGoodMaybeLaterEvent(
    private val source: String,
) : ClassifiedAnalyticsAction(ClassifiedTrackingAction.SFG_INTRO_MAYBE_LATER) {
    /**
     * The only parameter is the entry point, under the same key as the intro view and "Learn more"
     * events.
     */
    override fun buildParams(): Map<String, Any> {
        return mapOf("entry_point" to source)
    }
}
