package com.welrotra.classifieds.charity.finalizeDonation.epoxy

/**
 * Clicks and edits on the finalize-donation list.
 */
interface FinalizeDonationListener {
  fun onDonateNowClick()

  fun connectPayPal()

  fun onUserPreferenceChange(isChecked: Boolean)

  fun onSalePriceChanged(donation: Double)

  fun onTippingOptionClick()
}
