/*
 * Sets how real estate markers and clusters look, building on NDClusterRenderer. Each single item
 * is placed at its location with an open-house or default icon from RealEstateUtils, and clusters
 * and items both get z-index 10.
 */
package com.welrotra.realestate.map

import android.content.Context
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.welrotra.realestate.NDClusterRenderer
import com.welrotra.realestate.util.RealEstateUtils

class RealEstateClusterRenderer(
        context: Context,
        map: GoogleMap,
        clusterManager: RealEstateClusterManager,
        parent: View
) : NDClusterRenderer<RealEstateMapMarkerViewModel>(context, map, clusterManager, parent) {
    override fun onBeforeClusterRendered(cluster: Cluster<RealEstateMapMarkerViewModel>, markerOptions: MarkerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions)
        // Set after the base call so this z-index is the one that stands.
        markerOptions.zIndex(10f)
    }

    override fun onBeforeClusterItemRendered(item: RealEstateMapMarkerViewModel, markerOptions: MarkerOptions) {
        // The item's open-house flag alone picks the icon; position and z-index are the same in
        // both branches.
        if (item.hasOpenHouse) {
            markerOptions
                .position(item.location)
                .icon(RealEstateUtils.getOpenHouseMarkerIcon(context, item))
                .zIndex(10f)
        } else {
            markerOptions
                .position(item.location)
                .icon(RealEstateUtils.getDefaultMarkerIcon(context, item))
                .zIndex(10f)
        }
        // The base hook runs last, so any option it sets on markerOptions replaces the values set
        // above.
        super.onBeforeClusterItemRendered(item, markerOptions)
    }
}
