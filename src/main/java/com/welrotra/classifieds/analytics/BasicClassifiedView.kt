/*
 * Wraps a bare TrackingView so that it carries the classified scope parameter.
 */
package com.welrotra.classifieds.analytics

import com.welrotra.analytic.TrackingView

internal class BasicClassifiedView(
    trackingView: TrackingView
) : ClassifiedAnalyticsView(trackingView)
