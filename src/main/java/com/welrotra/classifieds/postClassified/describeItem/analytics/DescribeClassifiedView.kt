/*
 * Builds the analytics view event for the describe-item screen, reporting sell-for-good
 * availability and whether a classified is created or edited.
 */
package com.welrotra.classifieds.postClassified.describeItem.analytics

import com.welrotra.analytic.StaticTrackingView
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView

class DescribeClassifiedView(
    private val isSellForGoodAvailable: Boolean,
    private val classifiedId: String?,
) : ClassifiedAnalyticsView(StaticTrackingView.CLASSIFIED_DESCRIBE_ITEM) {

    /**
     * A null classifiedId gives create mode and a null content_id; any non-null id gives edit
     * mode.
     */
    override fun buildParams(): Map<String, Any?> = mapOf(
        "SFG_available" to isSellForGoodAvailable,
        "mode" to if (classifiedId == null) "create" else "edit",
        "content_id" to classifiedId
    )
}
