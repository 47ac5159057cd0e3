/*
 * A map marker model that adds an open-house flag, which the cluster renderer reads to choose the
 * marker icon.
 */
package com.welrotra.realestate.map

import com.google.android.gms.maps.model.LatLng
import com.welrotra.realestate.MapMarkerViewModel

class RealEstateMapMarkerViewModel(
        identifier: String,
        location: LatLng,
        text: String,
        color: Int,
    val hasOpenHouse: Boolean
) : MapMarkerViewModel(identifier, location, text, color)
