/*
 * Analytics view event for the saved listings screen, declaring nothing beyond its tracking view
 * constant.
 */
package com.welrotra.classifieds.savedListing.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

class UserSavedClassifiedView : ClassifiedAnalyticsView(ClassifiedTrackingView.LISTING_SAVE_VIEW)
