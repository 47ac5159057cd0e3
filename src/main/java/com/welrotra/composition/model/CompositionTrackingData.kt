package com.welrotra.composition.model

/**
 * Stores tracking data while composing a post, boost craft, etc.
 */
data class CompositionTrackingData(
    val campaignId: String? = null,
    val promoId: String? = null,
    val containerId: String? = null,
    val contentId: String? = null,
    val scope: String? = null,
)
