/*
 * Mirrors an ObservableList of map marker view models into a ClusterManager. It keeps mapMarkers
 * as a parallel copy of the list, so removed or replaced items can be found by position and taken
 * out of the cluster manager. Each list callback updates mapMarkers and the cluster manager, then
 * calls cluster() to redraw. selectedMarkerVm is set from outside and resolved to a drawn Marker
 * through the renderer.
 */
package com.welrotra.realestate

import androidx.databinding.ObservableList

import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager

internal class MapChangeObserver<T : MapMarkerViewModel>(
    val clusterManager: ClusterManager<T>)
    : ObservableList.OnListChangedCallback<ObservableList<T>>() {

    val mapMarkers: MutableList<T> = ArrayList()

    var selectedMarkerVm: T? = null

    override fun onChanged(sender: ObservableList<T>?) {
        resetViews(sender)
    }

    override fun onItemRangeRemoved(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
        if (itemCount > 0) {
            var itemsToRemove = itemCount
            while (itemsToRemove-- > 0) {
                // Reads index positionStart on every pass because removeAt shifts the later items
                // down; this relies on mapMarkers matching the list as it was before the change.
                clusterManager.removeItem(mapMarkers[positionStart])
                mapMarkers.removeAt(positionStart)
            }
        }
        clusterManager.cluster()
    }

    override fun onItemRangeInserted(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
        // Walks the inserted range backwards and inserts each item at positionStart, so the items
        // end up in their original order. For example, start 2 and count 3 add items 4, 3, 2,
        // leaving items 2, 3, 4 at indices 2 to 4.
        var i = positionStart + itemCount - 1
        while (i >= positionStart) {
            mapMarkers.add(positionStart, sender!![i])
            clusterManager.addItem(sender[i])
            --i
        }
        clusterManager.cluster()
    }

    override fun onItemRangeMoved(sender: ObservableList<T>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
        if (itemCount > 0) {
            var i = 0
            while (i < itemCount) {
                val removed = mapMarkers[fromPosition]
                mapMarkers.removeAt(fromPosition)
                // Only the local copy is reordered; the cluster manager's items are left alone,
                // since a move does not change which items are present.
                mapMarkers.add(if (fromPosition > toPosition) i + toPosition else toPosition, removed)
                ++i
            }
        }
        clusterManager.cluster()
    }

    override fun onItemRangeChanged(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
        var i = positionStart
        val endIndex = positionStart + itemCount
        while (i < endIndex) {
            clusterManager.removeItem(mapMarkers[i])
            // The old item is removed from the cluster manager before the new one is added, so a
            // changed marker is not drawn twice.
            mapMarkers[i] = sender!![i]
            clusterManager.addItem(sender[i])
            ++i
        }
        clusterManager.cluster()
    }

    fun getSelectedMarker(): Marker? {
        selectedMarkerVm?.let { selectedVm ->
            val renderer = clusterManager.renderer as NDClusterRenderer<T>
            renderer.getMarker(selectedVm)?.let { selectedMarker ->
                return selectedMarker
            }
        }
        return null
    }

    fun resetViews(sender: ObservableList<T>?) {
        // detach all items in the cluster manager
        for (mapMarker in mapMarkers) {
            clusterManager.removeItem(mapMarker)
        }
        mapMarkers.clear()

        for (i in 0..sender!!.size - 1) {
            mapMarkers.add(sender[i])
            clusterManager.addItem(sender[i])
        }
        clusterManager.cluster()
    }
}
