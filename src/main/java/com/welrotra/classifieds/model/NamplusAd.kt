/*
 * Represents one sponsored classified ad with display text, an optional call to action and bid,
 * and targeting info, usable wherever a ClassifiedAd is expected.
 */
package com.welrotra.classifieds.model

data class NamplusAd(
    val trackingId: String,
    val clickthroughUrl: String,
    val canvasImage: String,
    val title: String,
    val price: String,
    val oldPrice: String,
    val advertiser: String,
    val advertiserLogo: String,
    val callToAction: String?,
    val bid: Double?,
    val targetingInfo: ClassifiedsTargetingInfo,
) : ClassifiedAd() {
    /**
     * The tracking id is the id that ClassifiedAd requires.
     */
    override fun id(): String = trackingId
}
