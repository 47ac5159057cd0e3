/*
 * Wraps a Mapbox MapView in a FrameLayout and starts its camera at the given coordinates and zoom.
 * The host forwards its lifecycle calls to the inner view through the matching methods. The map
 * itself is only reached through getMap, which hands it to a callback once it is ready.
 */
package com.welrotra.maps

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.MapboxMapOptions

@SuppressLint("ViewConstructor")
class BaseMapView(context: Context, latitude: Double, longitude: Double, zoomLevel: Double) : FrameLayout(context) {

    /**
     * The camera is set in the options before the view is built, so the map opens at that spot
     * without moving there.
     */
    private var mapView: MapView = MapView(
            context,
            MapboxMapOptions.createFromAttributes(context, null)
                    .camera(CameraPosition.Builder()
                            .target(LatLng(latitude, longitude))
                            .zoom(zoomLevel)
                            .build())
    )

    init {
        addView(mapView)
    }

    companion object {
        /**
         * The default zoom of 15.0 matches the default in BaseMap.moveMap.
         */
        fun createMapView(context: Context, latitude: Double, longitude: Double, zoomLevel: Double = 15.0): BaseMapView {
            return BaseMapView(context, latitude, longitude, zoomLevel)
        }
    }

    fun onCreate(savedInstance: Bundle?) {
        mapView.onCreate(savedInstance)
    }

    fun onStart() {
        mapView.onStart()
    }

    fun onStop() {
        mapView.onStop()
    }

    fun onDestroy() {
        mapView.onDestroy()
    }

    /**
     * The callback runs later, once the map is ready, not during this call.
     */
    fun getMap(callback: (MapboxMap) -> Unit) {
        mapView.getMapAsync {
            callback(it)
        }
    }


}
