/*
 * Wraps another Tracking for events tied to a sponsored post and forwards every call to it. Only
 * click and view calls are enriched with the promo's id, impression ticket, campaign id and a
 * fixed promo_location. All other calls, including actions, feed events and system traces, pass
 * through unchanged, and sessionId, flush and logAppStop come straight from the wrapped instance.
 */
package com.welrotra.analytic

class SponsoredPostTracking(
    private val tracking: Tracking,
    promoId: String,
    impressionTicket: String?,
    campaignId: String
) : Tracking {

    /**
     * Built once per instance; a null impressionTicket stays in the map as a null value and is not
     * left out.
     */
    private val commonParams = mapOf(
        "promo_id" to promoId,
        "impression_ticket" to impressionTicket,
        "campaign_id" to campaignId,
        "promo_location" to "android_main_feed"
    )

    override fun trackAccessibility(action: TrackingAction?, value: Int, source: String?) {
        tracking.trackAccessibility(action, value, source)
    }

    override fun trackAction(action: String?) {
        tracking.trackAction(action)
    }

    override fun trackAction(action: String?, properties: Map<String, Any?>?) {
        tracking.trackAction(action, properties)
    }

    override fun trackAppStart(properties: Map<String, Any?>) {
        tracking.trackAppStart(properties)
    }

    override fun trackClick(action: TrackingAction?) {
        tracking.trackClick(action, commonParams)
    }

    override fun trackClick(action: TrackingAction?, properties: Map<String, Any?>?) {
        // With map plus, the caller's properties win on shared keys, so passing promo_id "x"
        // replaces the promo's id; null properties send only the common params.
        tracking.trackClick(action, commonParams + (properties ?: emptyMap()))
    }

    override fun trackView(item: TrackingView?) {
        tracking.trackView(item, commonParams)
    }

    override fun trackView(item: TrackingView?, properties: Map<String, Any?>?) {
        tracking.trackView(item, commonParams + (properties ?: emptyMap()))
    }

    /**
     * Feed events, like every call below, get no promo params.
     */
    override fun trackFeedEvent(event: FeedTrackingEvent, properties: Map<String, Any?>) {
        tracking.trackFeedEvent(event, properties)
    }

    override fun trackFsfEbay(action: String?, properties: Map<String, Any?>?) {
        tracking.trackFsfEbay(action, properties)
    }

    override fun trackNamplus(action: String?, properties: Map<String, Any?>?) {
        tracking.trackNamplus(action, properties)
    }

    override fun trackNamplus(type: String, name: String, properties: Map<String, Any?>?) {
        tracking.trackNamplus(type, name, properties)
    }

    override fun trackNotification(state: NotificationState?) {
        tracking.trackNotification(state)
    }

    override fun trackNotification(state: NotificationState?, properties: Map<String, Any?>?) {
        tracking.trackNotification(state, properties)
    }

    override fun trackScroll(action: String?) {
        tracking.trackScroll(action)
    }

    override fun trackScroll(action: String?, properties: Map<String, Any?>?) {
        tracking.trackScroll(action, properties)
    }

    override fun trackSystemTrace(action: String?) {
        tracking.trackSystemTrace(action)
    }

    override fun trackSystemTrace(action: String?, properties: Map<String, Any?>?) {
        tracking.trackSystemTrace(action, properties)
    }

    override val sessionId: String
        get() = tracking.sessionId

    override fun flush() {
        tracking.flush()
    }

    override fun logAppStop() {
        tracking.logAppStop()
    }
}
