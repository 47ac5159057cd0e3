/*
 * Analytics action recorded under the SFG_CONNECT_PAYPAL_DONATION_SCREEN tracking constant, whose
 * only parameter is the classified's id sent under the content_id key.
 */
package com.welrotra.classifieds.charity.finalizeDonation.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

internal class ConnectPayPalClick(
    private val classifiedId: String
) : ClassifiedAnalyticsAction(
    ClassifiedTrackingAction.SFG_CONNECT_PAYPAL_DONATION_SCREEN
) {

    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId
    )
}
