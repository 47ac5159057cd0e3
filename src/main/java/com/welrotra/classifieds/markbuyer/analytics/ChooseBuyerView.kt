/*
 * Describes the CHOOSE_BUYER tracking view as an analytics event carrying only the classified id,
 * under the "content_id" key.
 */
package com.welrotra.classifieds.markbuyer.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

class ChooseBuyerView(
    private val classifiedId: String,
) : ClassifiedAnalyticsView(ClassifiedTrackingView.CHOOSE_BUYER) {

    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId
    )

}
