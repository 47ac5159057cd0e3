package com.welrotra.classifieds.postClassified.confirmation.socialSharing

/**
 * These two request codes must stay distinct so their results cannot be confused.
 */
private const val EMAIL_REQUEST_CODE = 20201
private const val SHARE_REQUEST_CODE = 20202
private const val TAG = "SocialShareConfirmationFragment"
private const val VIEW_SOURCE = "classified_post_confirmation"
