package com.welrotra.classifieds.classifiedDetails.mainClassified

/**
 * The retry button of an error state was tapped.
 */
interface ClassifiedErrorStateListener {
  fun onRetryClick()
}
