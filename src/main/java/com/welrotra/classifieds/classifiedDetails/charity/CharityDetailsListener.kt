package com.welrotra.classifieds.classifiedDetails.charity

/**
 * Taps on the charity section of a Sell for Good listing.
 */
interface CharityDetailsListener {
    fun onMoreSellForGoodInfoClick()

    fun onCharityDetailsClick()
}
