/*
 * Tells the advertising ID manager that the application became active on every activity start,
 * including moves between activities, by overriding only the start callback.
 */
package com.welrotra.application

import android.app.Activity

import com.welrotra.advertisingId.AdvertisingIdManager
import com.welrotra.core.app.AbstractActivityLifecycleCallbacks

class AdvertisingIdTrackingLifecycleCallback(
  private val advertisingIdManager: AdvertisingIdManager
) : AbstractActivityLifecycleCallbacks() {
  override fun onActivityStarted(activity: Activity) {
    advertisingIdManager.applicationBecameActive()
  }
}
