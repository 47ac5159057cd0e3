/*
 * Records a view, not a click, of a top pick charity, so it extends the analytics view type rather
 * than the action type.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

class ChooseCharityTopPickEvent(private val nonProfitId: String)
    : ClassifiedAnalyticsView(ClassifiedTrackingView.SFG_CHARITY_TOP_PICK){
    /**
     * The nonprofit id is sent as content_id.
     */
    override fun buildParams(): Map<String, Any> {
        return mapOf(
                "content_id" to nonProfitId
        )
    }
}
