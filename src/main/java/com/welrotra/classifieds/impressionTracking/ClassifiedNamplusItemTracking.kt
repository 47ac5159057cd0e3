/*
 * Records Namplus item events through the shared Tracking in two steps per call. Each public
 * method first sends a generic click or view event, then a Namplus event under that action's event
 * name. The Namplus event carries the caller's item tracking id and the adSessionId fixed at
 * construction. All events from one instance therefore share one session id.
 */
package com.welrotra.classifieds.impressionTracking

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.logger

// Keys for user actions performed on Namplus ads.
private const val ITEM_TRACKING_ID = "tracking_id"
private const val AD_SESSION_ID = "ad_session_id"

/**
 * One instance is bound to one adSessionId, so a new session needs a new instance.
 */
class ClassifiedNamplusItemTracking(
    private val tracking: Tracking,
    private val adSessionId: String
) {

    /**
     * Namplus TRACKING
     */

    /*
      * Namplus item reports
     */
    fun trackNamplusItemReport(itemTrackingId: String) {
        // Report is the only method that logs nothing, and it is sent as a click rather than a
        // view.
        val action = StaticTrackingAction.FSF_NAMPLUS_ITEM_REPORT
        tracking.trackClick(action)
        // A fresh map on every call means no attribute leaks between events; both keys are always
        // set, so each Namplus event carries exactly two attributes.
        val attributes = HashMap<String, String>()
        attributes[ITEM_TRACKING_ID] = itemTrackingId
        attributes[AD_SESSION_ID] = adSessionId
        // Reusing action.eventName gives the generic event and the Namplus event the same name.
        tracking.trackNamplus(action.eventName, attributes)
    }

    /*
     * Namplus item clicks
     */
    fun trackNamplusItemClick(itemTrackingId: String) {
        logger.v("ADS --> FSF: Tracking: Namplus Click - id: $itemTrackingId")
        val action = StaticTrackingAction.NAMPLUS_ITEM_CLICK
        tracking.trackClick(action)
        val attributes = HashMap<String, String>()
        attributes[ITEM_TRACKING_ID] = itemTrackingId
        attributes[AD_SESSION_ID] = adSessionId
        tracking.trackNamplus(action.eventName, attributes)
    }

    /*
     * Namplus item impressions
     */
    fun trackNamplusItemImpression(itemTrackingId: String) {
        logger.v("ADS --> FSF: Tracking: Namplus Impression - id: $itemTrackingId")
        val action = StaticTrackingView.NAMPLUS_ITEM_IMPRESSION
        // Impressions go through trackView rather than trackClick.
        tracking.trackView(action)
        val attributes = HashMap<String, String>()
        attributes[ITEM_TRACKING_ID] = itemTrackingId
        attributes[AD_SESSION_ID] = adSessionId
        tracking.trackNamplus(action.eventName, attributes)
    }

    /*
       * Namplus item viewable impressions
      */
    fun trackNamplusItemViewableImpression(itemTrackingId: String) {
        logger.v("ADS --> FSF: Tracking: Namplus Viewable Impression - id: $itemTrackingId")
        // GamOrFlurryAdImpressionTracker sends this from track and the plain impression from
        // onTrackStart, so each item gets both.
        val action = StaticTrackingView.NAMPLUS_ITEM_VIEWABLE_IMPRESSION
        tracking.trackView(action)
        val attributes = HashMap<String, String>()
        attributes[ITEM_TRACKING_ID] = itemTrackingId
        attributes[AD_SESSION_ID] = adSessionId
        tracking.trackNamplus(action.eventName, attributes)
    }
}
