package com.welrotra.maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

/**
 * Wraps one MapboxMap; each add/on method registers a new listener on it and none are removed
 * here.
 */
open class BaseMap(private val context: Context, internal val mapboxMap: MapboxMap) {


    // This is a common getter that allows us to determine whether or not the user's Location is being tracked on the map.
    var isLocationActivated = { mapboxMap.locationComponent.isLocationComponentActivated }


    // Enables the user's Location Marker; the optional listener receives the indicator's latitude and longitude
    @SuppressLint("MissingPermission")
    fun setupCurrentLocationMarker(onIndicatorPositionChangedListener: ((Double, Double) -> Unit)? = null) {
        // Options define how the location component of the map appears
        val locationComponentOptions = LocationComponentOptions.builder(context)
                .trackingGesturesManagement(true)
                .accuracyColor(ContextCompat.getColor(context, R.color.blocks_accent_teal))
                .build()

        // style!! throws if the map style is not loaded yet, so call this from onStyleLoaded or
        // after it.
        val locationActivationOptionsBuilder = LocationComponentActivationOptions.builder(context, mapboxMap.style!!)
                .locationComponentOptions(locationComponentOptions)

        // Get an instance of the component
        mapboxMap.locationComponent.apply {

            // Activate with a built LocationComponentOptions object
            activateLocationComponent(locationActivationOptionsBuilder.build())

            // Enable to make component visible
            isLocationComponentEnabled = true

            // The camera does not follow the user's location; the marker shows the compass heading
            cameraMode = CameraMode.NONE
            renderMode = RenderMode.COMPASS
            // This gives us the user's current Location
            addOnIndicatorPositionChangedListener { point ->
                onIndicatorPositionChangedListener?.invoke(point.latitude(), point.longitude())
            }
        }
    }

    // enable disable gestures
    fun setAllGesturesEnabled(enabled: Boolean) {
        mapboxMap.uiSettings.setAllGesturesEnabled(enabled)
    }

    // This method sets the default settings we want to use for our map
    fun mapDefaultSettings() {
        // The compass is hidden and users cannot rotate the map by gesture.
        mapboxMap.uiSettings.run {
            isCompassEnabled = false
            isRotateGesturesEnabled = false
        }
    }

    /**
     * markerName is the image id and the base of the other ids, e.g. "home" gives "home_layer" and
     * "home_source"; the same name twice reuses the same ids.
     */
    fun addMarker(markerName: String, drawable: Drawable, latitude: Double?, longitude: Double?) {
        val layerId = "${markerName}_layer"
        val sourceId = "${markerName}_source"
        // The block runs once the style is loaded, so the marker is not added at the time of this
        // call.
        mapboxMap.getStyle { loadedStyle ->

            // Add the marker image to the map
            loadedStyle.addImage(markerName, drawable)

            // Without given coordinates the marker is placed at the camera target
            loadedStyle.addSource(
                    GeoJsonSource(
                            sourceId,
                            Feature.fromGeometry(
                                    Point.fromLngLat(
                                            longitude ?: (mapboxMap.cameraPosition.target?.longitude as Double),
                                            latitude ?: (mapboxMap.cameraPosition.target?.latitude as Double)
                                    )
                            )
                    )
            )

            // The layer finds the icon by markerName and the point by sourceId, so the image and
            // source must be added before it.
            loadedStyle.addLayer(
                    SymbolLayer(layerId, sourceId)
                            .withProperties(
                                    PropertyFactory.iconImage(markerName)
                            )
            )

        }
    }


    // call your methods only when style is loaded
    fun onStyleLoaded(callback: () -> Unit) {
        // Defers the callback until the map style is loaded.
        mapboxMap.getStyle {
            callback()
        }
    }


    // SETTERS AND GETTERS
    val latitude get() = (mapboxMap.cameraPosition.target?.latitude as Double)
    /**
     * Both getters read the camera target at call time; a null target makes the cast throw.
     */
    val longitude get() = (mapboxMap.cameraPosition.target?.longitude as Double)

    // This is a callback everytime the map has stopped moving and is "Idle"
    fun addOnCameraIdleListener(onCameraIdle: (latitude: Double, longitude: Double, zoom: Double) -> Unit) {
        // Position and zoom are read when the camera goes idle, not when the listener is added.
        mapboxMap.addOnCameraIdleListener {
            onCameraIdle(
                mapboxMap.cameraPosition.target?.latitude as Double,
                mapboxMap.cameraPosition.target?.longitude as Double,
                mapboxMap.cameraPosition.zoom)
        }
    }

    // we use this get neighborhood from lat long
    fun getHoodBasedOnLatLng(latitude: Double, longitude: Double): String? {
        val latLng = LatLng(latitude, longitude)
        // Only features rendered at this screen pixel are found, so an off-screen point returns
        // null.
        val pixel = mapboxMap.projection.toScreenLocation(latLng)
        val features = mapboxMap.queryRenderedFeatures(pixel)
        // The first rendered polygon with an IS_HOOD property wins; its feature id is returned.
        val hoodFeature = features.firstOrNull { it.geometry()?.type() == "Polygon" && it.properties()?.has("IS_HOOD") == true}
        return hoodFeature?.id()

    }


    /**
     * The callback's result is returned to Mapbox, where true marks the click as handled.
     */
    fun onMapClickListener(onMapClick: (latitude: Double, longitude: Double, zoomLevel: Double) -> Boolean) {
        mapboxMap.addOnMapClickListener {
            return@addOnMapClickListener onMapClick(it.latitude, it.longitude, mapboxMap.cameraPosition.zoom)
        }
    }

    fun addOnCameraMoveStartedListener(function: () -> Unit) {
        // This is a camera move listener, so the function runs repeatedly while the camera moves.
        mapboxMap.addOnCameraMoveListener {
            function()
        }
    }

    // move map function
    fun moveMap(latitude: Double, longitude: Double, zoomLevel: Double = 15.0) {
        // Animates rather than jumps; zoom defaults to 15.
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                        .target(LatLng(latitude, longitude))
                        .zoom(zoomLevel)
                        .build()
        ))
    }

    fun moveLogo() {
        mapboxMap.uiSettings.run {
            attributionGravity = Gravity.TOP or Gravity.END
            logoGravity = Gravity.TOP or Gravity.END
            // The end margin is a third of the attribution left margin, e.g. 30 gives 10.
            setLogoMargins(0, logoMarginTop, attributionMarginLeft / 3, 0)
        }
    }


    // move map to user location
    fun moveMapToUserLocation() {
        // check if user's location is being tracked by mapbox, and if it is we can move to it
        if (isLocationActivated()) {
            // get user's last location from locationComponent
            val lastLocation = mapboxMap.locationComponent.lastKnownLocation
            // if there's a last known location move to it, otherwise do nothing
            lastLocation?.run {
                // Inside run, latitude and longitude are the Location's, not this class's camera
                // getters.
                moveMap(latitude, longitude)
            }
        }
    }


    fun getGeoJsonSource(source: Source): GeoJsonSource {
        // The source is only created with source.value as its id; it is not added to the style.
        return GeoJsonSource(source.value)
    }

    fun isLatLongVisible(latitude: Double, longitude: Double): Boolean {
        val latLng = LatLng(latitude, longitude)
        // Checks against the current viewport, so a point that scrolls away returns false.
        return mapboxMap.projection.visibleRegion.latLngBounds.contains(latLng)
    }

}
