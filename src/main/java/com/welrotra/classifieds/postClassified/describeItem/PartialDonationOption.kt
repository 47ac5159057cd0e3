package com.welrotra.classifieds.postClassified.describeItem

import androidx.appcompat.widget.AppCompatToggleButton

/**
 * Data class to associate UI and the backend value for the partial portion of what portion to give
 * back to charity
 */
internal data class PartialDonationOption(
  val donationPercentage: Int,
  val toggleButton: AppCompatToggleButton
)
