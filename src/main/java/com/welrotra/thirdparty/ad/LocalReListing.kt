/*
 * Pairs the LocalAd properties with an optional list of nested listing records; listings defaults
 * to null, not an empty list.
 */
package com.welrotra.thirdparty.ad

data class LocalReListing (
    override val advertiserName: String? = "",
    override val partnerName: String? = "",
    override val pageUrl: String? = "",
    override val pageId: String? = "",
    override val logoImage: String? = "",
    override val recommendationCount: String? = "",
    val listings: List<RealEstateListing>? = null
) : LocalAd() {
    /**
     * These fields have no defaults, so each one must be passed, though any may be null.
     */
    data class RealEstateListing (
        val nextOpenHouseText: String?,
        val photos: List<String>?,
        val fullAddress: String?,
        val listingPrice: String?,
        val id: String?,
        val openHouseDates: List<List<Long>>?
    )
}
