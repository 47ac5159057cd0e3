/*
 * Builds the analytics view event for the sell-for-good prompt shown on free items.
 */
package com.welrotra.classifieds.postClassified.describeItem.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

class PromptSellForGoodView(
    private val classifiedId: String?,
) : ClassifiedAnalyticsView(ClassifiedTrackingView.PROMPT_SFG_FREE_ITEM) {

    /**
     * Mode comes from classifiedId the same way as in DescribeClassifiedView: null means create,
     * otherwise edit.
     */
    override fun buildParams(): Map<String, Any?> = mapOf(
        "mode" to if (classifiedId == null) "create" else "edit",
        "content_id" to classifiedId
    )
}
