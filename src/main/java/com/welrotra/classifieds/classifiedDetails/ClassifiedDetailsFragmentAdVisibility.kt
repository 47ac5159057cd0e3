/*
 * Reports a visibility change for one ad among the related classifieds to the fragment's ad
 * tracker. It first finds the ad by tracking id in the given state. If no ad matches, it returns
 * quietly and nothing is tracked.
 */
package com.welrotra.classifieds.classifiedDetails

import com.welrotra.classifieds.impressionTracking.ClassifiedAdTrackingParams
import com.welrotra.classifieds.model.findAd

internal class ClassifiedDetailsFragmentAdVisibility(
    private val trackingId: String,
    private val fragment: ClassifiedDetailsFragment,
    private val position: Int,
    private val percentVisibleHeight: Float,
    private val percentVisibleWidth: Float,
    private val visibleHeight: Int,
    private val visibleWidth: Int
) : (ClassifiedDetailsState) -> Unit {
    override fun invoke(state: ClassifiedDetailsState) {
        val ad = state.relatedClassifieds.values
            .map { it.value }
            .findAd(trackingId) ?: return
        // Only the grid position goes into the tracking params; the percentages and pixel sizes
        // are passed to the tracker as separate arguments.
        val adTrackingParams = ClassifiedAdTrackingParams(position)
        fragment.classifiedAdTracker.onItemVisibilityChanged(
            ad,
            adTrackingParams,
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth
        )
    }
}
