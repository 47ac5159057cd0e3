/*
 * Builds the analytics view event sent when PayPal is shown as connected during posting.
 */
package com.welrotra.classifieds.postClassified.describeItem.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

class PayPalConnectedView(
    private val classifiedId: String?
) : ClassifiedAnalyticsView(ClassifiedTrackingView.PAYPAL_CONNECTED) {

    /**
     * classifiedId may be null, which happens when no existing classified is being edited.
     */
    override fun buildParams(): Map<String, Any?> = mapOf(
        "content_id" to classifiedId
    )
}
