package com.welrotra.realestate

import android.content.Context
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

/**
 * Cluster renderer of the app's maps; keeps the context and the view that holds the map, for
 * subclasses that draw their own marker icons.
 */
open class NDClusterRenderer<T : ClusterItem>(
    protected val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<T>,
    protected val parent: View
) : DefaultClusterRenderer<T>(context, map, clusterManager)
