/*
 * Analytics view event for the photo selection screen whose params tell a first selection from a
 * reselection.
 */
package com.welrotra.classifieds.postClassified.choosePhoto.analytics

import com.welrotra.analytic.StaticTrackingView
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView

class ChoosePhotoViewEvent(private val isReselect: Boolean) : ClassifiedAnalyticsView(StaticTrackingView.CLASSIFIED_PHOTO_SELECTION) {
  override fun buildParams(): Map<String, Any?> {
    // The single "context" key holds the reselection value when isReselect is true, and the
    // selection value otherwise.
    return mapOf(
      "context" to if (isReselect) CLASSIFIEDS_PHOTO_RESELECTION else CLASSIFIEDS_PHOTO_SELECTION
    )
  }

  private companion object {
    const val CLASSIFIEDS_PHOTO_SELECTION = "classified_photo_selection"
    const val CLASSIFIEDS_PHOTO_RESELECTION = "classified_photo_reselection"
  }
}
