package com.welrotra.classifieds.model

/**
 * Sell-for-Good preference.
 *
 * @param charity The selected charity.
 * @param donationPercentage Optional donation percentage.
 */
data class SellForGoodPreference(
  val charity: Charity,
  val donationPercentage: Int?
)
