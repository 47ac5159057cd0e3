/*
 * Reports a view of the Sell for Good intro screen, sending the caller's entry point as the single
 * "entry_point" parameter.
 */
package com.welrotra.classifieds.charity.onboarding.intro.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

class SellForGoodIntroViewEvent(
    private val source: String,
) : ClassifiedAnalyticsView(ClassifiedTrackingView.SFG_INTRO) {
    override fun buildParams(): Map<String, Any> {
        return mapOf("entry_point" to source)
    }
}
