package com.welrotra.classifieds.charity.finalizeDonation

/**
 * File-private, so only code in this file can see this tag.
 */
private const val TAG = "FinalizeDonationFragment"
