package com.welrotra.fragment

/** A [Runnable] wrapper class, that invokes [FeedImpressionTracker.trackDetailViewImpressions]. */
internal class ImpressionTrackingRunnable(private val feedImpressionTracker: FeedImpressionTracker?) : Runnable {
    override fun run() {
        // With a null tracker, running this does nothing.
        feedImpressionTracker?.trackDetailViewImpressions()
    }
}
