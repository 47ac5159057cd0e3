/*
 * Base fragment that reports a view event, and a click for each screenshot, once a subclass
 * supplies its tracking view. setupTracking stores the view, builds the screenshot detector and
 * reports the view at once. Each later resume restarts the detector and reports the view again,
 * and stop or destroy halts detection.
 */
package com.welrotra.classifieds.fragment

import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.classifieds.analytics.ClassifiedAnalytics
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ScreenshotAction
import com.welrotra.util.ScreenshotDetector

abstract class TrackerFragment(
    contentLayoutId: Int = 0,
) : LoggedInRootFragment(contentLayoutId) {
    lateinit var classifiedAnalytics: ClassifiedAnalytics

    private var classifiedAnalyticsView: ClassifiedAnalyticsView? = null
    private var screenshotDetector: ScreenshotDetector? = null

    /**
     * classifiedAnalytics must already be assigned and the fragment attached, because
     * requireContext and trackView run here.
     */
    protected fun setupTracking(trackingView: ClassifiedAnalyticsView) {
        this.classifiedAnalyticsView = trackingView
        screenshotDetector = ScreenshotDetector(
            requireContext(),
        ) {
            classifiedAnalytics.trackClick(
                ScreenshotAction(trackingView.trackingView()),
            )
        }
        trackView()
    }

    override fun onResume() {
        super.onResume()
        screenshotDetector?.start()
        trackView()
    }

    override fun onStop() {
        super.onStop()
        screenshotDetector?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        screenshotDetector?.stop()
    }

    private fun trackView() {
        classifiedAnalyticsView?.let {
            classifiedAnalytics.trackView(it)
        }
    }
}
