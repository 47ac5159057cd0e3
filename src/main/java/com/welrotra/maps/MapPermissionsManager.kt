package com.welrotra.maps

import android.content.Context
import com.mapbox.android.core.permissions.PermissionsManager

object MapPermissionsManager {
  /**
   * Checks whether location permissions have been granted.
   *
   * @param context the [Context] necessary to check this runtime permission
   * @return true if permissions are granted
   */
  fun areLocationPermissionsGranted(context: Context): Boolean {
    // Only reads the current grant state; it never asks the user for permission.
    return PermissionsManager.areLocationPermissionsGranted(context)
  }
}
