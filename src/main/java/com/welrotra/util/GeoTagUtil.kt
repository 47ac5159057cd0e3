package com.welrotra.util

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * A false result does not mean the permission is granted; it is also false before the first
 * request.
 */
object GeoTagUtil {

    /**
     * Returns true if the system's user location permission has been denied for this app.
     * This is explicitly only valid for denial and will return false in cases where the user
     * has permanently denied permission and checked "Don't ask again" in the system permission dialog.
     */
    fun wasUserLocationPermissionDenied(activity: Activity): Boolean =
        // Check for a premissions rationale - the only time we want to return true is if there was
        // a denial
        ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
}
