/*
 * Reports the MARK_BUYER_CLOSE action; with no constructor arguments, its single parameter is
 * always "exit" set to "exit_click".
 */
package com.welrotra.classifieds.markbuyer.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class CloseChooseBuyerClick : ClassifiedAnalyticsAction(ClassifiedTrackingAction.MARK_BUYER_CLOSE) {

    override fun buildParams(): Map<String, Any> = mapOf(
        "exit" to "exit_click"
    )
}
