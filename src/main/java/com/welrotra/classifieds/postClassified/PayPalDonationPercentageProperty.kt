package com.welrotra.classifieds.postClassified

/**
 * This property reference selects the donation percentage saved in the PostClassifiedState instance.
 */
internal val payPalDonationPercentageProperty = PostClassifiedState::donationPercentage
