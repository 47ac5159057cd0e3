/*
 * Reports the SELECT_SOLD_LOCATION action, turning the chosen SoldOption into a lowercase string
 * sent alongside the classified id.
 */
package com.welrotra.classifieds.markbuyer.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.markbuyer.SoldOption

class SelectSoldLocationClick(
    private val classifiedId: String,
    private val soldOption: SoldOption
) : ClassifiedAnalyticsAction(ClassifiedTrackingAction.SELECT_SOLD_LOCATION) {

    override fun buildParams(): Map<String, Any?> {
        // Exhaustive over SoldOption, so adding a constant fails to compile until it gets a branch
        // here; e.g. SOMEWHERE_ELSE becomes "somewhere_else".
        val soldLocationValue = when (soldOption) {
            SoldOption.WELROTRA -> "welrotra"
            SoldOption.SOMEWHERE_ELSE -> "somewhere_else"
            SoldOption.RATHER_NOT_SAY -> "rather_not_say"
        }
        return mapOf(
            "content_id" to classifiedId,
            "sold_location_value" to soldLocationValue
        )
    }
}
