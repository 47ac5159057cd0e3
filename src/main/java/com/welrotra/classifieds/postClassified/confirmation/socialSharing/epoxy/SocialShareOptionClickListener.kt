package com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy

/**
 * Told which share option (a SocialShareOptionsId value) was tapped.
 */
interface SocialShareOptionClickListener {
  fun onShareOptionClick(optionId: Int)
}
