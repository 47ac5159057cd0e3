package com.welrotra.newsfeed.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.pill.Pill
import com.welrotra.core.extension.view.enableLinksIfNeeded
import com.welrotra.feed.R
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.maps.BaseMap
import com.welrotra.maps.BaseMapView
import com.welrotra.maps.geotag.GeoTagMap
import com.welrotra.navigation.FeedNavigator
import com.welrotra.newsfeed.presenters.GeoTagPresenter
import com.welrotra.timber.getLogger

/**
 * Displays details about a geo tag, providing utility options to copy the address or get directions
 * to the location.
 */
class GeoTagDetailFragment : LoggedInRootFragment() {

    /**
     * Assigned only in onViewCreated from the intent extra; every later use assumes it has been
     * set.
     */
    private lateinit var geoTag: PostGeoTagModel
    private lateinit var mapView: BaseMapView
    private var recenterInProgress = true

    /**
     * Passed to GeoTagPresenter.getSubtitle, so it must be assigned before onViewCreated runs.
     */
    lateinit var feedNavigator: FeedNavigator
    lateinit var tracking: Tracking

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.geo_tag_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing extra finishes the activity and returns before mapView is assigned, which is
        // why onStart, onStop and onDestroyView check isInitialized.
        val geoTagExtra = requireActivity().intent.getParcelableExtra<PostGeoTagModel>("GeoTagExtra")
        if (geoTagExtra == null) {
            getLogger().e("No geo tag found")
            requireActivity().finish()
            return
        } else {
            this.geoTag = geoTagExtra
        }

        // The map opens centred on the tag's coordinates, which must be non-null here or the
        // assertion throws.
        mapView = BaseMapView.createMapView(
            context = requireContext(),
            latitude = geoTag.coordinates!!.latitude,
            longitude = geoTag.coordinates!!.longitude
        )

        view.findViewById<TextView>(R.id.location_name).apply {
            text = geoTag.name
        }

        view.findViewById<TextView>(R.id.location_info).apply {
            text = GeoTagPresenter.getSubtitle(geoTag, requireContext(), feedNavigator)
            enableLinksIfNeeded() // Make links in the subtitle clickable
        }

        // Index 0 puts the map beneath the layout's other children, so the text and buttons draw
        // on top of it.
        view.findViewById<FrameLayout>(R.id.geotag_detail_fragment_layout).addView(mapView, 0)

        view.findViewById<ImageView>(R.id.back_button).setOnClickListener {
            requireActivity().finish()
        }

        view.findViewById<Pill>(R.id.center_pin_button).apply {
            // Hidden at first because the map opens centred on the pin; the camera idle listener
            // decides its visibility afterwards.
            visibility = View.GONE
        }

        // Saved state is forwarded to the map view before the map is requested.
        mapView.onCreate(savedInstanceState)
        mapView.getMap { mapboxMap ->
            // The map can be ready after the fragment's view is gone.
            if (this@GeoTagDetailFragment.view == null) return@getMap
            setupMap(GeoTagMap(requireContext(), mapboxMap))
        }
    }

    override fun onStart() {
        super.onStart()
        if (::mapView.isInitialized) mapView.onStart()
    }

    override fun onStop() {
        if (::mapView.isInitialized) mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The map view is destroyed with the fragment's view, matching its creation in
        // onViewCreated rather than onCreate.
        if (::mapView.isInitialized) mapView.onDestroy()
        super.onDestroyView()
    }

    private fun setupMap(baseMap: BaseMap) {
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.map_marker_geotag_adjusted, requireContext().theme)
        if (drawable != null) {
            // If the drawable cannot be resolved, no pin is drawn, but the rest of setup still
            // runs.
            baseMap.addMarker("pin_marker", drawable, geoTag.coordinates?.latitude, geoTag.coordinates?.longitude)
        }

        baseMap.addOnCameraIdleListener { _, _, _ ->
            view?.findViewById<Pill>(R.id.center_pin_button)?.let {
                // The pill shows only when the pin lies outside the visible area. For example,
                // after the user pans away, isLatLongVisible returns false and the pill becomes
                // VISIBLE; once the pin is back in view it is GONE again.
                it.visibility = when (baseMap.isLatLongVisible(geoTag.coordinates?.latitude!!, geoTag.coordinates?.longitude!!)) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }

            recenterInProgress = false
        }

        requireView().findViewById<Pill>(R.id.center_pin_button)?.apply {
            setOnClickListener {
                // Set visibility gone until re-captured onCameraIdle()
                this.visibility = View.GONE
                geoTag.coordinates?.let { coordinates ->
                    baseMap.moveMap(coordinates.latitude, coordinates.longitude)
                }
            }
        }

        if (!geoTag.obfuscated) {
            setCopyAddress(requireView())
            setGetDirections(requireView())
        } else {
            requireView().findViewById<Button>(R.id.get_directions).apply {
                visibility = View.GONE
            }
            requireView().findViewById<Button>(R.id.copy_address).apply {
                visibility = View.GONE
            }
        }

        // Tracking view event after map has been set up.
        tracking.trackView(StaticTrackingView.GEO_TAG_VIEW_DYNAMIC_MAP)
    }

    private fun setCopyAddress(view: View) {

        // The copy button is kept only when flatAddress is non-null and non-empty; null or ""
        // hides it.
        if (geoTag.flatAddress?.isNotEmpty() == true) {
            view.findViewById<Button>(R.id.copy_address).apply {
                setOnClickListener {
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("copied_address", geoTag.flatAddress))
                    Toast(requireContext(), getString(R.string.address_copied)).show()
                    tracking.trackClick(StaticTrackingAction.GEO_TAG_COPY_ADDRESS)
                }
            }
        } else {
            view.findViewById<Button>(R.id.copy_address).apply {
                visibility = View.GONE
            }
        }
    }

    private fun setGetDirections(view: View) {
        val mapIntent = geoTag.coordinates?.let { coordinates ->
            val latitude = coordinates.latitude
            val longitude = coordinates.longitude
            // For latitude 47.5 and longitude 8.2 this gives geo:47.5,8.2?q=47.5,8.2, a geo URI
            // that centres on the point and queries the same point so map apps drop a pin there.
            Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude"))
        }

        // If no installed app can handle the intent, resolveActivity returns null. If the
        // coordinates are null, mapIntent is null. Either way the Elvis branch hides the
        // directions button.
        mapIntent?.resolveActivity(requireContext().packageManager)?.let {
            view.findViewById<Button>(R.id.get_directions).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    startActivity(mapIntent)
                    tracking.trackClick(StaticTrackingAction.GEO_TAG_OPEN_EXTERNAL_MAP)
                }
            }
        } ?: view.findViewById<Button>(R.id.get_directions).apply {
            visibility = View.GONE
        }
    }
}
