/*
 * Shows a real estate section around a Google map. onCreateView inflates the data-bound layout and
 * hands it the view model and browser. onViewCreated then finds the MapView and creates it, and
 * once the map is ready it centers the camera and marks the user's home. The other lifecycle
 * callbacks pass through to the MapView, which needs them to work. vm, browser and contentStore
 * must be assigned before onCreateView, and mapView before any forwarded callback, or the lateinit
 * access throws.
 */
package com.welrotra.realestate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.welrotra.realestate.MapActivityEvents
import com.welrotra.realestate.R
import com.welrotra.realestate.RealEstateSectionViewModel
import com.welrotra.realestate.databinding.RealEstateSectionFragmentBinding
import com.welrotra.realestate.util.RealEstateUtils
import com.welrotra.store.ContentStore
import com.welrotra.web.Browser
import dagger.android.support.DaggerFragment

class RealEstateSectionFragment : DaggerFragment(), MapActivityEvents {

    lateinit var browser: Browser
    lateinit var vm: RealEstateSectionViewModel
    private lateinit var binding: RealEstateSectionFragmentBinding
    lateinit var contentStore: ContentStore
    /**
     * Set in onViewCreated or replaced through setMapView; every forwarded callback reads it, so a
     * call before either assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mapView: MapView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root itself; the cast holds
        // only while this layout generates RealEstateSectionFragmentBinding.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.real_estate_section_fragment, container, false) as RealEstateSectionFragmentBinding
        binding.vm = vm
        binding.browser = browser

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.mapView = view.findViewById<View>(R.id.google_map) as MapView
        // Must run before getMapAsync and the forwarded onStart and onResume, and receives the
        // saved state so the map can restore it.
        mapView.onCreate(savedInstanceState)

        mapView.getMapAsync(object : OnMapReadyCallback {

            override fun onMapReady(googleMap: GoogleMap) {
                // Centers on the LatLng that vm.getListings() returns, at zoom level 13.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(vm.getListings(), 13f))

                // Built from the activity and this fragment's root view, so both must still exist
                // when the map becomes ready.
                val userHomeIconBitmap = RealEstateUtils.getUserHomeIconBitmap(requireActivity(), binding.root as ViewGroup)

                // Marks the user's home, falling back to 0,0 when no residence is known
                googleMap.addMarker(
                    MarkerOptions()
                        .position(
                            LatLng(
                                contentStore.currentUserSession?.residence?.centroid?.latitude ?: 0.0,
                                contentStore.currentUserSession?.residence?.centroid?.longitude ?: 0.0
                            )
                        )
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(userHomeIconBitmap)
                        )
                )!!.zIndex = 30f
            }
        })
    }

    override fun setMapView(view: MapView) {
        // Replaces the view that the lifecycle forwards target; the new view gets none of the
        // onCreate or getMapAsync setup done in onViewCreated.
        this.mapView = view
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        // The map pauses before the fragment's own pause, the reverse of start and resume, which
        // forward after super.
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so the map writes its state into the same bundle that onViewCreated
        // later passes to mapView.onCreate.
        mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
