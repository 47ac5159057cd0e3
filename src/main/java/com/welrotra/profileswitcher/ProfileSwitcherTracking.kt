package com.welrotra.profileswitcher

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking

/**
 * Holds all profile switcher related tracking
 */
class ProfileSwitcherTracking(val tracking: Tracking) {

    /**
     * Track when profile more button is clicked
     */
    fun trackProfileMoreClick() {
        val metadata = hashMapOf<String, Any>(
            "scope" to SCOPE
        )
        tracking.trackClick(StaticTrackingAction.PROFILE_MORE_CLICK, metadata)
    }

    /**
     * Track when the profile switcher is viewed
     */
    fun trackProfileSwitcherView() {
        val metadata = hashMapOf<String, Any>(
            "scope" to SCOPE
        )
        tracking.trackView(StaticTrackingView.PROFILE_SWITCHER_VIEW, metadata)
    }

    /**
     * Track when a profile is switched to
     */
    fun trackProfileSwitchClick() {
        val metadata = mapOf<String, Any>(
            "scope" to SCOPE
        )
        tracking.trackClick(StaticTrackingAction.PROFILE_SWITCH_CLICK, metadata)
    }

    /**
     * Track when a business profile is switched to
     */
    fun trackBusinessProfileSwitchClick(pageId: String) {
        // Business switches share the action with residence switches and differ only by the extra
        // page_id.
        val metadata = mapOf<String, Any>(
            "page_id" to pageId,
            "scope" to SCOPE
        )
        tracking.trackClick(StaticTrackingAction.PROFILE_SWITCH_CLICK, metadata)
    }

    /**
     * Track when "Add business" is clicked
     */
    fun trackAddBusinessClick() {
        val metadata = mapOf<String, Any>(
            "scope" to SCOPE
        )
        tracking.trackClick(StaticTrackingAction.PROFILE_ADDBIZ_CLICK, metadata)
    }

    /**
     * Every event from this class carries this scope value.
     */
    companion object {
        const val SCOPE = "local"
    }
}
