package com.welrotra.geotagging

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * Reads the device's location settings and its last known location. Callers check the location
 * permissions first.
 */
class UserLocationManager(context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    fun isDeviceLocationEnabled(): Boolean = locationManager?.let {
        it.isProviderEnabled(LocationManager.GPS_PROVIDER) || it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    } ?: false

    /**
     * The newest fix among the enabled providers, or null when none has one.
     */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(): Location? = locationManager?.let { manager ->
        manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }
}
