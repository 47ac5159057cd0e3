/*
 * Describes the CHOOSE_SOLD_LOCATION tracking view as an analytics event.
 */
package com.welrotra.classifieds.markbuyer.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

class ChooseSoldLocationView(
    private val classifiedId: String,
) : ClassifiedAnalyticsView(ClassifiedTrackingView.CHOOSE_SOLD_LOCATION) {

    /**
     * The classified id is the only parameter, sent under "content_id".
     */
    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId
    )

}
