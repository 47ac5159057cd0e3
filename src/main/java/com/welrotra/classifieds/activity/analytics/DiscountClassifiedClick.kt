/*
 * Reports a discount submission as a PROMOTE_ITEM_SUBMIT click that carries the classified id and
 * its source.
 */
package com.welrotra.classifieds.activity.analytics

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction

class DiscountClassifiedClick(
    private val classifiedId: String,
    private val source: String?
) : ClassifiedAnalyticsAction(StaticTrackingAction.PROMOTE_ITEM_SUBMIT) {
    /**
     * init_source may be null, and the base class then adds scope=classified.
     */
    override fun buildParams(): Map<String, Any?> {
        return mapOf("content_id" to classifiedId, "init_source" to source)
    }
}
