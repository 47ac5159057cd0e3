/*
 * Groups real estate markers into clusters on a Google map, drawn by RealEstateClusterRenderer
 * with the kept parent view.
 */
package com.welrotra.realestate.map

import android.content.Context
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager

class RealEstateClusterManager(
        context: Context,
        map: GoogleMap,
        val parent: View
) : ClusterManager<RealEstateMapMarkerViewModel>(context, map) {
    init {
        // Set in init so the custom renderer is in place before any items are added.
        renderer = RealEstateClusterRenderer(context, map, this, parent)
    }
}
