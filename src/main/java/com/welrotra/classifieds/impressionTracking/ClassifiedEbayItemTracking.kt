/*
 * Sends FSF eBay item events to analytics. Every method makes two calls: first a generic click or
 * view event from its static constant, then an eBay-specific event under that constant's event
 * name. The second call carries the item tracking ID and the ad session ID as extras. Clicks and
 * reports go through trackClick, and impressions go through trackView.
 */
package com.welrotra.classifieds.impressionTracking

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import javax.inject.Inject
import javax.inject.Named

/**
 * Extras keys shared by every eBay event in this class.
 */
private const val ITEM_TRACKING_ID = "item_tracking_id"

private const val AD_SESSION_ID = "ad_session_id"

/**
 * The session ID is injected once by name and held as a fixed string, so each event from one
 * instance carries the same value. By contrast, ClassifiedAdSession.id is read on each access.
 */
class ClassifiedEbayItemTracking @Inject constructor(
    private val tracking: Tracking,
    @Named("adSessionId") private val adSessionId: String
) {
    /**
     * A report is logged as an action, so it uses trackClick.
     */
    fun trackEbayItemReport(itemTrackingId: String) {
        tracking.trackClick(StaticTrackingAction.FSF_EBAY_ITEM_REPORT)
        val extras = hashMapOf(
            ITEM_TRACKING_ID to itemTrackingId,
            AD_SESSION_ID to adSessionId
        )
        tracking.trackFsfEbay(
            StaticTrackingAction.FSF_EBAY_ITEM_REPORT.eventName,
            extras
        )
    }

    /**
     * ClassifiedAdClickListener logs this when the eBay link opens in an external browser.
     */
    fun trackEbayItemClick(itemTrackingId: String) {
        tracking.trackClick(StaticTrackingAction.FSF_EBAY_ITEM_CLICK)
        val extras = hashMapOf(
            ITEM_TRACKING_ID to itemTrackingId,
            AD_SESSION_ID to adSessionId
        )
        tracking.trackFsfEbay(
            StaticTrackingAction.FSF_EBAY_ITEM_CLICK.eventName,
            extras
        )
    }

    /**
     * A plain impression, logged as a view event.
     */
    fun trackEbayItemImpression(itemTrackingId: String) {
        tracking.trackView(StaticTrackingView.FSF_EBAY_ITEM_IMPRESSION)
        val extras = hashMapOf(
            ITEM_TRACKING_ID to itemTrackingId,
            AD_SESSION_ID to adSessionId
        )
        tracking.trackFsfEbay(
            StaticTrackingView.FSF_EBAY_ITEM_IMPRESSION.eventName,
            extras
        )
    }

    /**
     * The viewable variant of the impression, sent under its own view constant.
     */
    fun trackEbayItemViewableImpression(itemTrackingId: String) {
        tracking.trackView(StaticTrackingView.FSF_EBAY_ITEM_VIEWABLE_IMPRESSION)
        val extras = hashMapOf(
            ITEM_TRACKING_ID to itemTrackingId,
            AD_SESSION_ID to adSessionId
        )
        tracking.trackFsfEbay(
            StaticTrackingView.FSF_EBAY_ITEM_VIEWABLE_IMPRESSION.eventName,
            extras
        )
    }

    /**
     * ClassifiedAdClickListener logs this on the in-app preview path, before launching the details
     * screen.
     */
    fun trackEbayItemCardClick(itemTrackingId: String) {
        tracking.trackClick(StaticTrackingAction.FSF_EBAY_ITEM_CARD_CLICK)
        val extras = hashMapOf(
            ITEM_TRACKING_ID to itemTrackingId,
            AD_SESSION_ID to adSessionId
        )
        tracking.trackFsfEbay(
            StaticTrackingAction.FSF_EBAY_ITEM_CARD_CLICK.eventName,
            extras
        )
    }

    /**
     * Covers viewability inside the preview screen, separate from the grid-level viewable
     * impression.
     */
    fun trackEbayItemPreviewViewableImpression(itemTrackingId: String) {
        tracking.trackView(StaticTrackingView.FSF_EBAY_ITEM_PREVIEW_VIEWABLE_IMPRESSION)
        val extras = hashMapOf(
            ITEM_TRACKING_ID to itemTrackingId,
            AD_SESSION_ID to adSessionId
        )
        tracking.trackFsfEbay(
            StaticTrackingView.FSF_EBAY_ITEM_PREVIEW_VIEWABLE_IMPRESSION.eventName,
            extras
        )
    }
}
