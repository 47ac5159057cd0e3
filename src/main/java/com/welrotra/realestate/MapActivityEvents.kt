package com.welrotra.realestate

import com.google.android.gms.maps.MapView

/**
 * A host that forwards its lifecycle to the map view it is given.
 */
interface MapActivityEvents {
    fun setMapView(view: MapView)
}
