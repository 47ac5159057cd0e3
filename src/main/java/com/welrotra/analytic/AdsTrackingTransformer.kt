/*
 * Decides, per tracked event, whether the params get the ads scope. The event name picks a list of
 * ads item names, and params change only when the "item" param is in that list. The existing
 * "scope" param is turned into a list. The ads scope is then appended, except for non-exclusive
 * items without a campaign id, which keep only their current scopes.
 */
package com.welrotra.analytic

/**
 * Adds ads when appropriate.
 *
 * The static list of Ads* events are automatically added to the Ads scope, except non-exclusive
 * events, which only get it when the [CAMPAIGN_ID] event param is set.
 *
 * This supports tracking with mixed scopes via non-exclusive events.
 */
class AdsTrackingTransformer : ITrackingTransformer {
    override fun transformEvent(
        event: String,
        params: Map<String, Any>
    ): Map<String, Any> {
        // With no item param there is no ads handling, and the same map instance passed in is
        // returned.
        val item = params["item"] ?: return params
        val adsEvents = when (event) {
            "client_view" -> ADS_TRACKING_VIEWS
            "client_action" -> ADS_TRACKING_ACTIONS
            else -> emptyList()
        }
        if (!adsEvents.contains(item)) return params

        val scopeParam = params[SCOPE]
        // A single string becomes a one-element list, so scope "feed" becomes ["feed"]. List
        // elements are turned to strings, with null elements kept as null, and any other type
        // counts as no scope.
        val currentScopes = when (scopeParam) {
            is String -> listOf(scopeParam)
            is List<*> -> scopeParam.map { it?.toString() }
            else -> emptyList()
        }

        // Example: a non-exclusive item with scope "feed" and no campaign_id keeps scope ["feed"],
        // while the same item with a campaign_id set gets ["feed", "ads"].
        return if (NONEXCLUSIVE_EVENTS.contains(item) && params[CAMPAIGN_ID] == null) {
            // Scope is rewritten only when one already existed, so an absent scope stays absent
            // rather than becoming an empty list.
            if (currentScopes.isNotEmpty()) params.plus<String, Any>(SCOPE to currentScopes) else params
        } else {
            params.plus<String, Any>(SCOPE to currentScopes.plus(ADS))
        }
    }

    companion object {
        const val ADS = "ads"
        const val SCOPE = "scope"
        const val CAMPAIGN_ID = "campaign_id"
        val ADS_TRACKING_VIEWS = listOf(
            StaticTrackingView.POST,
            StaticTrackingView.PROMO,
            StaticTrackingView.SINGLE_POST,
            StaticTrackingView.AD_IMPRESSION,
            StaticTrackingView.AD_REC_DETECT_MODAL,
            StaticTrackingView.AD_SENTIMENT_TIMEOUT,
            StaticTrackingView.AD_SENTIMENT_POSSIBLE_ADS,
            StaticTrackingView.AD_SENTIMENT_POSSIBLE_REC
        ).map { it.eventName }
        val ADS_TRACKING_ACTIONS = listOf(
            StaticTrackingAction.PROMO_DISMISS,
            StaticTrackingAction.POST_CLICK,
            StaticTrackingAction.PROMO_CLICK,
            StaticTrackingAction.FEED_VIEW_REPLY_ALL,
            StaticTrackingAction.FEED_VIEW_POST_LESS,
            StaticTrackingAction.FEED_VIEW_POST_MORE,
            StaticTrackingAction.THANK,
            StaticTrackingAction.REPLY_SUBMIT,
            StaticTrackingAction.PRIVATE_MESSAGE_SUBMIT
        ).map { it.eventName }
        /**
         * These items are also in the lists above, but they get the ads scope only when
         * campaign_id is set.
         */
        val NONEXCLUSIVE_EVENTS = listOf(
            StaticTrackingView.POST.eventName,
            StaticTrackingView.SINGLE_POST.eventName,
            StaticTrackingAction.POST_CLICK.eventName
        )
    }
}
