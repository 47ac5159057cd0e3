package com.welrotra.realestate

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * @param identifier an ID for the marker
 * @param location the latitude-longitude location for the marker
 * @param text the text on the marker
 * @param color the color for the marker
 */
open class MapMarkerViewModel(val identifier: String, val location: LatLng, val text: String,
                              val color: Int) : ClusterItem {

    /**
     * The clustering library reads position and title from location and text. The snippet is
     * always empty.
     */
    override fun getPosition() = location

    override fun getTitle() = text

    override fun getSnippet() = ""
}
