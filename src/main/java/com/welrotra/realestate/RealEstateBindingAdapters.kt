/*
 * Binding adapters that tie a map, a bottom sheet and a photo pager to view-model state.
 * setMapItems builds a RealEstateClusterManager, wraps it in a MapChangeObserver, subscribes it to
 * the marker list and stores it as a tag under R.id.map_binding_listener on the map's grandparent
 * view. setMapInteractions and setBottomSheetState fetch that same observer back, so they rely on
 * setMapItems having stored it first. The observer also holds the selected marker view model,
 * which camera, map-click and marker events and an expanded or hidden sheet clear through
 * deselectMarker.
 */
package com.welrotra.realestate

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableList
import androidx.databinding.adapters.ListenerUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.MapView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.welrotra.realestate.RealEstateSectionViewModel.OnCameraIdleListener
import com.welrotra.realestate.RealEstateSectionViewModel.OnCameraMoveStartedListener
import com.welrotra.realestate.RealEstateSectionViewModel.OnClusterClickListener
import com.welrotra.realestate.RealEstateSectionViewModel.OnClusterItemClickListener
import com.welrotra.realestate.RealEstateSectionViewModel.OnMapClickListener
import com.welrotra.realestate.adapter.GenericPhotoPagerAdapter
import com.welrotra.realestate.map.RealEstateClusterManager
import com.welrotra.realestate.map.RealEstateClusterRenderer
import com.welrotra.realestate.map.RealEstateMapMarkerViewModel
import com.welrotra.realestate.util.RealEstateUtils
import com.welrotra.web.Browser

fun setMapItems(
    mapView: MapView,
    oldMapItems: ObservableList<RealEstateMapMarkerViewModel>?,
    newMapItems: ObservableList<RealEstateMapMarkerViewModel>?
) {
    // Everything below runs only once the map is ready, so the observer swap happens after this
    // call has already returned.
    mapView.getMapAsync { map ->
        val containerView = mapView.parent.parent as View

        // Finds the observer left by an earlier binding through the view tag that trackListener
        // sets further down.
        var listener = ListenerUtil.getListener<MapChangeObserver<RealEstateMapMarkerViewModel>>(
            containerView, R.id.map_binding_listener
        )

        // Early return if we haven't changed this adapter.
        if (listener != null && oldMapItems === newMapItems) {
            return@getMapAsync
        }

        // Remove the old listener if we have one set.
        if (oldMapItems != null && listener != null) {
            oldMapItems.removeOnListChangedCallback(listener)
        }

        if (newMapItems != null) {
            // Each new list gets its own cluster manager; the one held by the previous observer is
            // not reused.
            val clusterManager = RealEstateClusterManager(
                mapView.context, map, mapView.parent as View
            )

            clusterManager.setAnimation(false)
            listener = MapChangeObserver(clusterManager)

            newMapItems.addOnListChangedCallback(listener)
            // Storing the observer on the grandparent, the same view read above, lets later
            // bindings and the other adapters find it.
            ListenerUtil.trackListener(
                mapView.parent.parent as View, listener, R.id.map_binding_listener
            )
        }
        // Runs for a new list and for a null list alike, handing the current list, or null, to the
        // observer.
        listener!!.resetViews(newMapItems)
    }
}

/**
 * Each view-model listener is optional and is skipped when null, but the marker deselection in
 * each handler still runs.
 */
fun setMapInteractions(
    mapView: MapView,
    onMapClickListener: OnMapClickListener?,
    onCameraIdleListener: OnCameraIdleListener?,
    onClusterItemClickListener: OnClusterItemClickListener?,
    onClusterClickListener: OnClusterClickListener?,
    onCameraMoveStartedListener: OnCameraMoveStartedListener?
) {
    mapView.getMapAsync { map ->
        val parentView = mapView.parent.parent as View
        // Reads the observer registered by setMapItems; its clusterManager is the target of every
        // handler below.
        val listener = ListenerUtil.getListener<MapChangeObserver<RealEstateMapMarkerViewModel>>(
            parentView, R.id.map_binding_listener
        )

        map.setOnCameraIdleListener {
            onCameraIdleListener?.onCameraIdle(
                listener.clusterManager, map
            )
            deselectMarker(mapView.context, listener)
        }

        map.setOnMapClickListener {
            onMapClickListener?.onMapClick()
            deselectMarker(mapView.context, listener)
        }

        map.setOnCameraMoveStartedListener {
            onCameraMoveStartedListener?.onCameraMoveStarted()
            deselectMarker(mapView.context, listener)
        }

        // Marker clicks go to the cluster manager, which routes them to the cluster or
        // cluster-item handlers set below.
        map.setOnMarkerClickListener(listener.clusterManager)

        listener.clusterManager
            .setOnClusterItemClickListener { model: RealEstateMapMarkerViewModel ->
                // The markers aren't automatically decorated on selection.  Deselect any markers already selected and
                // decorate this marker as selected.
                onClusterItemClickListener?.onClusterItemClick(model)
                deselectMarker(mapView.context, listener)

                val marker = (listener.clusterManager.renderer as RealEstateClusterRenderer).getMarker(
                    model
                )
                RealEstateUtils.setMarkerActiveState(mapView.context, marker, model)
                listener.selectedMarkerVm = model
                // Returning true marks the click as consumed, so the map does not apply its
                // default marker-click behaviour.
                true
            }
        listener.clusterManager.setOnClusterClickListener { cluster:
                                                            Cluster<RealEstateMapMarkerViewModel> ->
            onClusterClickListener?.onClusterClick(
                cluster, map
            )
            true
        }
    }
}

/**
 * Puts the currently selected marker back to its inactive look if the observer reports one, then
 * clears the stored view model either way so the next selection starts clean.
 */
internal fun deselectMarker(
    context: Context, listener: MapChangeObserver<RealEstateMapMarkerViewModel>
) {
    listener.getSelectedMarker()?.let {
        RealEstateUtils.unsetMarkerActiveState(
            context, it, listener.selectedMarkerVm as RealEstateMapMarkerViewModel
        )
    }
    listener.selectedMarkerVm = null
}

fun setBottomSheetState(
    view: View,
    state: Int,
    bindingListener: InverseBindingListener,
    listingId: String,
    browser: Browser
) {
    // BottomSheetBehavior.from requires CoordinatorLayout layout params, so any other parent makes
    // this a no-op.
    if (view.layoutParams !is CoordinatorLayout.LayoutParams) return

    val behavior = BottomSheetBehavior.from(view)
    behavior.isHideable = true
    // Peek height follows the measured item container and falls back to 640 when that view is
    // missing.
    behavior.peekHeight = view.findViewById<View?>(R.id.re_item_container)?.height  ?: 640

    behavior.state = state
    if (state == BottomSheetBehavior.STATE_COLLAPSED) {
        // A fresh callback replaces the old one each time the sheet is bound collapsed, so its
        // debounce and webview flags start over for this listing.
        behavior.setBottomSheetCallback(
            RealEstateBottomSheetCallback(bindingListener, listingId, browser)
        )
    }
    if (state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_HIDDEN) {
        // Any time the bottom sheet is expanded or hidden, unset the active state (so we can rebind if needed).
        val parent = view.parent as View
        val listener = ListenerUtil.getListener<MapChangeObserver<RealEstateMapMarkerViewModel>>(
            parent, R.id.map_binding_listener
        )
        listener?.let {
            deselectMarker(view.context, it)
        }
    }
}

fun getBottomSheetState(view: View): Int {
    // Returns -1 when there is no behavior to read.
    if (view.layoutParams !is CoordinatorLayout.LayoutParams) return -1
    val behavior = BottomSheetBehavior.from(view)
    return behavior.state
}

/**
 * Sets the adapter and forwards page events to it.
 */
fun <T> setPhotoPagerAdapter(viewPager: ViewPager, photoPagerAdapter: GenericPhotoPagerAdapter) {
    viewPager.adapter = photoPagerAdapter
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        var previousPage = viewPager.currentItem

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Forwards a scroll only when the position changes. Scrolling from page 0 to 1 reports
            // position 0 until page 1 is reached, so nothing is forwarded until the first callback
            // at position 1.
            if (position != previousPage) {
                previousPage = position
                photoPagerAdapter.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }
        override fun onPageSelected(position: Int) {
            photoPagerAdapter.onPageSelected(position)
        }
        override fun onPageScrollStateChanged(state: Int) {
            photoPagerAdapter.onPageScrollStateChanged(state)
        }
    })
}
