/*
 * Wraps a bare TrackingAction so that it carries the classified scope parameter.
 */
package com.welrotra.classifieds.analytics

import com.welrotra.analytic.TrackingAction

internal class BasicClassifiedAction(
    trackingAction: TrackingAction
) : ClassifiedAnalyticsAction(trackingAction)
