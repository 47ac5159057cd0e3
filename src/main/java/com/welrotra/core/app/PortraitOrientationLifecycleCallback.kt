package com.welrotra.core.app

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle

/**
 * Activity lifecycle callbacks used for registering with an [Application] to automatically adjust
 * each Activity to be locked in portrait orientation.
 */
class PortraitOrientationLifecycleCallback : AbstractActivityLifecycleCallbacks() {
  // ----------------------------------------------------------------
  // Activity Impl
  // ----------------------------------------------------------------
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    // Runs for every activity created after registration. If setting the orientation throws
    // IllegalStateException, creation still continues and that activity keeps its current
    // orientation.
    try {
      activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    } catch (e: IllegalStateException) {
      // Ignored; the orientation is left unchanged.
    }
  }
}
