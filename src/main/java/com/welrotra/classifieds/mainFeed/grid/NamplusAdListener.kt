/*
 * Callbacks an ad cell uses, each keyed by the ad's trackingId; visibility reports also carry the
 * adapter position for impression tracking.
 */
package com.welrotra.classifieds.mainFeed.grid

import com.welrotra.classifieds.impressionTracking.AdEpoxyListener

interface NamplusAdListener : AdEpoxyListener {
    fun onAdClick(trackingId: String)
    fun onAdModerationClick(trackingId: String)
    override fun onAdVisibilityChanged(
        trackingId: String,
        position: Int,
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int
    )
}
