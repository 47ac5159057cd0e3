package com.welrotra.newsfeed.clickListeners

/**
 * Reports a click for tracking; the click listeners call it before doing their own work.
 */
fun interface OnTrackingClickCallback {
  fun onClick()
}
