package com.welrotra.realestate.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The response to the call to get the sponsored agent promoted in a given hood.
 */
@JsonClass(generateAdapter = true)
data class SponsorshipPromoResults(
    /** Requested sponsorship promo object */
    @Json(name = "sponsorship_promo") val sponsorshipPromo: SponsorshipPromoResult,
    /** Name of the neighborhood */
    @Json(name = "hood_name") val hoodName: String
)
