package com.welrotra.maps

import android.annotation.SuppressLint
import android.os.Looper
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.location.LocationComponent

/**
 * The served map SDK's location component has no indicator-position listener: the location
 * engine's updates, which move the indicator, are handed on as points.
 */
@SuppressLint("MissingPermission")
internal fun LocationComponent.addOnIndicatorPositionChangedListener(listener: (Point) -> Unit) {
    val engine = locationEngine ?: return
    engine.requestLocationUpdates(locationEngineRequest, object : LocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult?) {
            result?.lastLocation?.let { listener(Point.fromLngLat(it.longitude, it.latitude)) }
        }

        override fun onFailure(exception: Exception) = Unit
    }, Looper.getMainLooper())
}
