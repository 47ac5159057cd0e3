/*
 * Shows a static Google map preview with a marker at an event's location. updateView is the entry
 * point: when Play Services reports SUCCESS and the event has a first address line, it finds the
 * map fragment and requests the map asynchronously. onMapReady then turns off the map's controls,
 * places the marker through setMarker and centres the camera on the event's centroid.
 */
package com.welrotra.events.detail

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.welrotra.events.R
import com.welrotra.events.viewmodel.Event2Extras
import com.welrotra.model.Event2

class MapForEvent(
    activity: FragmentActivity,
    private val event: Event2,
    private val event2Extras: Event2Extras
) : View(activity), OnMapReadyCallback {

    companion object {
        private const val INITIAL_ZOOM = 18
    }

    /**
     * Taken from the activity at construction. setupMapFragment looks the map up here, so the
     * activity's layout must already contain a SupportMapFragment with id map, or the cast throws.
     */
    private val fragmentManager: FragmentManager = activity.supportFragmentManager
    private val mapMarkers = mutableListOf<Marker>()

    /**
     * Queried again on every read, so a change in Play Services state is picked up on the next
     * updateView.
     */
    private val isGooglePlayServicesEnabled: Boolean
        get() = (
            GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
            )

    /**
     * Creates MapFragment if Google Play Services are available and the event has an address.
     */
    fun updateView() {
        if (isGooglePlayServicesEnabled && event.addressLineOne.isNotEmpty()) {
            setupMapFragment()
        }
    }

    private fun setupMapFragment() {
        val mapFragment = fragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        try {
            // Setting this can throw SecurityException, which is caught so the rest of the map
            // setup still runs.
            map.isMyLocationEnabled = false
        } catch (_: SecurityException) {
            // Ignored; the map is set up without the location layer.
        }
        map.uiSettings.setAllGesturesEnabled(false)
        map.uiSettings.isZoomControlsEnabled = false
        setMarker(map, R.drawable.map_marker_green)
        // Without a centroid the camera keeps its default position, and setMarker has already
        // returned without adding a marker.
        val centroid = event.locationCentroid ?: return
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    centroid.latitude,
                    centroid.longitude
                ),
                INITIAL_ZOOM.toFloat()
            )
        )
    }

    private fun setMarker(map: GoogleMap, iconResId: Int) {
        val centroid = event.locationCentroid ?: return
        val latLng = LatLng(
            centroid.latitude,
            centroid.longitude
        )
        val city = event.city
        val address = event2Extras.displayableAddress
        // The city becomes the marker snippet only when it is non-empty; otherwise the marker
        // shows only the address title.
        val markerOptions = if (city.isNotEmpty()) {
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(iconResId))
                .title(address)
                .snippet(city)
                .position(latLng)
        } else {
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(iconResId))
                .title(address)
                .position(latLng)
        }
        val mapMarker = map.addMarker(markerOptions)
        mapMarkers.add(mapMarker)
        // Posts to the calling thread's looper, so the info window opens on a later pass of its
        // message loop, after onMapReady has finished.
        Handler().post { mapMarker.showInfoWindow() }
    }
}
