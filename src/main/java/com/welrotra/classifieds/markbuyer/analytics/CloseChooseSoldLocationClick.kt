/*
 * Reports the CLOSE_CHOOSE_SOLD_LOCATION action; having no constructor arguments, it always sends
 * the one fixed parameter "exit" = "exit_click".
 */
package com.welrotra.classifieds.markbuyer.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class CloseChooseSoldLocationClick : ClassifiedAnalyticsAction(ClassifiedTrackingAction.CLOSE_CHOOSE_SOLD_LOCATION) {

    override fun buildParams(): Map<String, Any> = mapOf(
        "exit" to "exit_click"
    )
}
