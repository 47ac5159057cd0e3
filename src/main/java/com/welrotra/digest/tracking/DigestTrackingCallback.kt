package com.welrotra.digest.tracking

/**
 * Called by a digest row when it is shown, so that the controller can track the view.
 */
interface DigestTrackingCallback {
    fun trackView()
}
