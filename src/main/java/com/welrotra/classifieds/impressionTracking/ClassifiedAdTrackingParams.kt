package com.welrotra.classifieds.impressionTracking

/**
 * Additional params needed for classified ad impression tracking.
 */
data class ClassifiedAdTrackingParams(
    val position: Int,
    val categoryFilterId: Long? = null
)
