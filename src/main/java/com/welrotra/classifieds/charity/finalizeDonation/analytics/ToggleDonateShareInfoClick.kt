/*
 * Analytics action for TOGGLE_DONATE_SHARE_INFO; buildParams reports the classified's id as
 * content_id and puts the toggle Boolean into the map as a true or false value.
 */
package com.welrotra.classifieds.charity.finalizeDonation.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

internal class ToggleDonateShareInfoClick(
    private val classifiedId: String,
    private val toggle: Boolean
) : ClassifiedAnalyticsAction(
    ClassifiedTrackingAction.TOGGLE_DONATE_SHARE_INFO
) {

    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId,
        "toggle" to toggle
    )
}
