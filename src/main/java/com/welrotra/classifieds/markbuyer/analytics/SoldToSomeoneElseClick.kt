/*
 * Reports the SOLD_TO_SOMEONE_ELSE action as an analytics event whose single parameter is the
 * classified id, keyed "content_id".
 */
package com.welrotra.classifieds.markbuyer.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class SoldToSomeoneElseClick(
    private val classifiedId: String
) : ClassifiedAnalyticsAction(ClassifiedTrackingAction.SOLD_TO_SOMEONE_ELSE) {

    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId
    )
}
