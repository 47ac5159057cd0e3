/*
 * Sends real-estate promo analytics through the given Tracking: clicks on a lead-gen promo message
 * and on its submit, keyed by the agent's page id, and views of tips and questions house promos
 * carrying the promo's id, impression ticket and campaign id. Every event carries scope
 * real_estate.
 */
package com.welrotra.analytic

import com.welrotra.feedmodel.HousePromoModel

class RealEstateTracking(
    val tracking: Tracking
) {

    companion object {
        const val SCOPE = "real_estate"
    }

    fun trackLeadGenPromoMessageClick(agentPageId: String) {
        tracking.trackClick(
            StaticTrackingAction.RE_PROMO_MESSAGE_CLICK,
            hashMapOf(
                "scope" to SCOPE,
                "page_id" to agentPageId
            )
        )
    }

    fun trackLeadGenPromoMessageSubmit(agentPageId: String) {
        tracking.trackClick(
            StaticTrackingAction.RE_PROMO_MESSAGE_SUBMIT,
            hashMapOf(
                "scope" to SCOPE,
                "page_id" to agentPageId
            )
        )
    }

    /**
     * Both view methods send the same parameters and differ only in the view constant, so a change
     * to the promo fields must be made in each.
     */
    fun trackTipsPromoView(housePromo: HousePromoModel) {
        tracking.trackView(
            StaticTrackingView.RE_TIPS_PROMO_FEED,
            mapOf(
                "promo_id" to housePromo.id,
                "impression_ticket" to housePromo.impressionTicket,
                "campaign_id" to housePromo.campaignId,
                "scope" to SCOPE
            )
        )
    }

    fun trackQuestionsPromoView(housePromo: HousePromoModel) {
        tracking.trackView(
            StaticTrackingView.RE_QUESTIONS_PROMO_FEED,
            mapOf(
                "promo_id" to housePromo.id,
                "impression_ticket" to housePromo.impressionTicket,
                "campaign_id" to housePromo.campaignId,
                "scope" to SCOPE
            )
        )
    }
}
