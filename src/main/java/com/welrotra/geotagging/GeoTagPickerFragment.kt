/*
 * Lets the user choose a place for a post, either by panning a map under a fixed center pin or by
 * picking an entry from a search list in a bottom sheet. onViewCreated wires the views and
 * listeners, and invalidate renders each GeoTagPickerState. invalidate creates the map once a
 * geo-point is known, then reflects the location and search results and acts on one-shot flags
 * such as refreshSearch and runReverseGeocode. Camera move and idle callbacks report back to the
 * view model and update the reference point. The select button calls selectLocation and closes the
 * activity. The close button, back press, map clicks and camera movement all read or change the
 * same bottom-sheet state.
 */
package com.welrotra.geotagging

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.feed.R
import com.welrotra.feedmodel.GeoPointModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.maps.BaseMap
import com.welrotra.maps.BaseMapView
import com.welrotra.maps.MapPermissionsManager
import com.welrotra.maps.geotag.GeoTagMap
import com.welrotra.navigation.FeedNavigator

/**
 * feedNavigator and launchControlStore are public lateinit properties set from outside, and
 * onViewCreated reads launchControlStore, so both must be assigned before the view is created or
 * lateinit access throws.
 */
class GeoTagPickerFragment : LoggedInRootFragment() {

    lateinit var feedNavigator: FeedNavigator

    /**
     * Its isGeotaggingUserLocationEnabled flag controls whether the user-location button is shown
     * and gets a listener. It also feeds areLocationPermissionsGranted, so with the flag off no
     * current-location logic runs.
     */
    lateinit var launchControlStore: LaunchControlStore

    private lateinit var selectLocationButton: LinearLayout
    private lateinit var selectLocationButtonText: TextView
    private lateinit var selectLocationButtonDots: LottieAnimationView
    private lateinit var searchResults: EpoxyRecyclerView
    private lateinit var searchInput: EditText
    private lateinit var searchEmpty: TextView
    private lateinit var searchOverlay: View
    /**
     * This is assigned only inside the getMap callback, which comes later than mapView, so code
     * that may run first checks this::geoTagMap.isInitialized.
     */
    private lateinit var geoTagMap: BaseMap
    /**
     * Null means no map exists yet, and invalidate uses that to decide whether to attempt
     * creation. It is reset in onDestroyView so a recreated view builds a fresh map.
     */
    private var mapView: BaseMapView? = null
    private lateinit var deleteSearch: ImageView
    /**
     * The sheet's state also serves as the open or closed state of search. Collapsed shows only
     * the search bar and placeholder, at the peekHeight computed in setupMap.
     */
    private lateinit var searchBehavior: BottomSheetBehavior<LinearLayout>

    private val viewModel: GeoTagPickerViewModel by fragmentViewModel()
    /**
     * This controller is created once per fragment instance and fed through setData with the
     * results and the view model.
     */
    private val searchController = GeoTagPickerSearchController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.geo_tag_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectLocationButton = view.findViewById(R.id.location_selector_button)
        selectLocationButtonText = view.findViewById(R.id.location_selector_button_name)
        selectLocationButtonDots = view.findViewById(R.id.location_selector_button_spinner)
        searchResults = view.findViewById(R.id.search_results)
        searchInput = view.findViewById(R.id.search_text)
        searchEmpty = view.findViewById(R.id.no_search_results)
        searchOverlay = view.findViewById(R.id.search_overlay)
        deleteSearch = view.findViewById(R.id.delete_search)
        // BottomSheetBehavior.from throws if search_container is not a CoordinatorLayout child
        // carrying a BottomSheetBehavior.
        searchBehavior = BottomSheetBehavior.from(view.findViewById<LinearLayout>(R.id.search_container))

        searchResults.setController(searchController)
        searchResults.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        // Clearing the text fires onTextChanged with an empty string, which runs
        // searchLocations("") and hides this delete button again.
        deleteSearch.setOnClickListener {
            searchInput.text.clear()
        }

        // When the sheet is open, the first press only collapses it. Otherwise the activity
        // finishes without calling selectLocation, so nothing is chosen.
        view.findViewById<ImageView>(R.id.close_map).setOnClickListener {
            if (searchBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                hideSearch()
            } else {
                requireActivity().finish()
            }
        }

        searchBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // keyboard is dismissed whenever the search view is squashed
                    view.hideKeyboard()
                }
            }
        })

        // hide the keyboard when searchResults is touched
        searchResults.setOnTouchListener { _, _ ->
            view.hideKeyboard()
            // Returning false leaves the touch unconsumed, so the list still scrolls and its items
            // still get clicks.
            return@setOnTouchListener false
        }

        // Start collapsed so the map is visible and only the search bar shows.
        searchBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        val userLocation = view.findViewById<ImageView>(R.id.user_location)
        userLocation.visibility = if (launchControlStore.isGeotaggingUserLocationEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }

        setupLocationButtonListener()
        setSearchListener()
    }

    /**
     * Sets the text changed and touch listeners on the search bar
     */
    private fun setSearchListener() {
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // no-op
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            // Every change, including deletions and clearing, sends the full current text to
            // searchLocations. For example, typing "ca" issues searches for "c" and then "ca".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    searchLocations(s.toString())
                    deleteSearch.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        })

        // Touching the field expands the sheet. Returning false lets the EditText still take focus
        // and place the cursor.
        searchInput.setOnTouchListener { _, _ ->
            showSearch()
            return@setOnTouchListener false
        }
    }

    /**
     * If is showing search on back press, hide it when back is pressed
     */
    override fun onBackPressed(): Boolean {
        // Back can arrive before onViewCreated has set searchBehavior, and reading an unset
        // lateinit would throw. A sheet that is still animating (SETTLING) is also collapsed, so
        // back never leaves mid-animation.
        if (this::searchBehavior.isInitialized) {
            if (searchBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                hideSearch()
                return true
            } else if (searchBehavior.state == BottomSheetBehavior.STATE_SETTLING) {
                hideSearch()
                return true
            }
        }
        return super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the permission result is re-read after returning from the
        // screen launched by requestCurrentLocation.
        viewModel.initializeCurrentLocation(areLocationPermissionsGranted())
    }

    override fun onDestroyView() {
        // Stop before destroy, matching the map view's lifecycle order.
        mapView?.let {
            it.onStop()
            it.onDestroy()
        }
        mapView = null
        super.onDestroyView()
    }

    /**
     * Sets the view based on the state, initializing the map
     * if it has yet to be initialized
     */
    override fun invalidate() {
        // Runs on each state change. Until mapView exists, only the creation attempt runs, and the
        // location button is updated only afterwards.
        withState(viewModel) {
            if (mapView == null) {
                setInitialMapView(it)
            } else if (it.locationStatus != null) {
                if (it.locationStatus is Loading) {
                    setToLoading()
                } else {
                    setButton(it)
                }
            }

            // A Success with null searchResults changes nothing. Any other non-null status that is
            // neither Success nor Loading shows the empty-results view.
            if (it.searchStatus != null) {
                if (it.searchStatus is Success) {
                    it.searchResults?.let {
                        setSearchResults(it)
                    }
                } else if (it.searchStatus is Loading) {
                    setSearchLoading()
                } else {
                    setSearchEmpty()
                }
            }

            // These flag checks run on every invalidate, so each action repeats for as long as its
            // flag stays true in the state.
            if (it.refreshSearch) {
                searchLocations(searchInput.text.toString())
            }

            // Geocodes the current camera center, not state.geoPoint.
            if (it.runReverseGeocode) {
                reverseGeocode()
            }

            if (it.setToLoading) {
                setToLoading()
            }

            // Recenters for a chosen search result once the state is initialized, or when
            // navigation to the current location was requested.
            if ((it.isSearchResult && it.isInitialized) || it.navigateToCurrentLocation) {
                it.geoPoint?.let {
                    moveMap(it)
                }
            }

            // Written as == false, so a null isCurrentLocationEnabled does not trigger marker
            // setup. Setup is retried on each invalidate until the state reports it true.
            if (areLocationPermissionsGranted() && this::geoTagMap.isInitialized &&
                it.isCurrentLocationEnabled == false
            ) {
                setCurrentLocationMarker()
            }
        }
    }

    /**
     * Sets the map on initial view creation
     */
    private fun setInitialMapView(state: GeoTagPickerState) {
        val geoPoint = state.geoPoint
        // While the location is loading, no map is created, so mapView stays null and the next
        // invalidate tries again.
        if (state.locationStatus is Loading) {
            setToLoading()
            val view = requireView()
            view.findViewById<ProgressBar>(R.id.map_loading).visibility = View.VISIBLE
            view.findViewById<View>(R.id.map_loading_background).visibility = View.VISIBLE
        } else if (geoPoint != null) {
            val mapView =
                BaseMapView.createMapView(requireContext(), geoPoint.latitude, geoPoint.longitude)
            this.mapView = mapView
            val view = requireView()
            val layout = view.findViewById<FrameLayout>(R.id.geo_tag_picker_layout)
            // Index 0 puts the map beneath the pin, buttons and search sheet already in the
            // layout.
            layout.addView(mapView, 0)
            view.findViewById<ImageView>(R.id.map_pin).visibility = View.VISIBLE
            view.findViewById<ProgressBar>(R.id.map_loading).visibility = View.GONE
            view.findViewById<View>(R.id.map_loading_background).visibility = View.GONE
            // With neither id nor token, the point has no named place, so it is reverse geocoded
            // to get one. A search result already carries state.name for the button.
            if ((state.id.isNullOrEmpty() && state.token.isNullOrEmpty())) {
                viewModel.reverseGeocode(geoPoint)
            } else if (state.isSearchResult) {
                setButton(state)
            }

            // onCreate gets null, so the map view restores nothing from saved state, and it must
            // run before getMap.
            mapView.onCreate(null)
            mapView.getMap {
                setupMap(GeoTagMap(requireContext(), it))
            }
        } else {
            // mapView stays null here, so every later invalidate re-enters setInitialMapView and
            // shows this toast again while geoPoint is still null.
            errorInitialMapView()
        }
    }

    /**
     * If the geo-point is not set on initialization, show an error toast
     */
    private fun errorInitialMapView() {
        Toast(
            requireContext(),
            resources.getString(R.string.error_loading_map),
            type = Toast.ToastType.ERROR
        ).show()
    }

    /**
     * Set the listeners on idle and on move
     */
    private fun setupMap(map: GeoTagMap) {
        this.geoTagMap = map
        // initial current location marker set up when style is loaded
        map.onStyleLoaded {
            if (launchControlStore.isGeotaggingUserLocationEnabled) {
                viewModel.initializeCurrentLocation(areLocationPermissionsGranted())
                setCurrentLocationMarker()
            }
        }
        this.geoTagMap.moveLogo()

        this.geoTagMap.onMapClickListener { _, _, _ ->
            // a map click collapses the search sheet when it is expanded
            if (searchBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                hideSearch()
            }
            // Returns true so the click counts as handled.
            return@onMapClickListener true
        }

        // Lift the pin and hide the search sheet while the camera moves
        this.geoTagMap.addOnCameraMoveStartedListener {
            // On each camera move start the pin lifts 28dp with an overshoot over 200 ms, its
            // shadow appears, and the dot and pulse hide.
            viewModel.movingMap()

            hideSearch()

            requireView().let {
                it.findViewById<ImageView>(R.id.map_point_shadow).visibility = View.VISIBLE
                it.findViewById<ImageView>(R.id.map_point_pulse).visibility = View.GONE
                it.findViewById<ImageView>(R.id.map_point_dot).visibility = View.GONE
                it.findViewById<ImageView>(R.id.map_pin).animate()
                    .translationY(-28.dpToPx().toFloat())
                    .setInterpolator(OvershootInterpolator())
                    .setDuration(200L)
                    .start()
            }
        }

        // Once the camera settles, the view model is told the map is idle and the reference point
        // becomes the camera center.
        this.geoTagMap.addOnCameraIdleListener { _, _, _ ->
            // drop the pin and update the reference point once the camera settles
            viewModel.idleMap()
            viewModel.updateReferencePoint(GeoPointModel(geoTagMap.latitude, geoTagMap.longitude))

            // This uses view?.let rather than requireView, so an idle event arriving after the
            // view is gone skips the animation instead of throwing.
            view?.let {
                it.findViewById<ImageView>(R.id.map_point_shadow).visibility = View.GONE

                val pulseView = it.findViewById<ImageView>(R.id.map_point_pulse)
                pulseView.visibility = View.VISIBLE
                it.findViewById<ImageView>(R.id.map_point_dot).visibility = View.VISIBLE
                it.findViewById<ImageView>(R.id.map_pin).animate()
                    .translationY(0f)
                    .setInterpolator(OvershootInterpolator())
                    .setDuration(200L)
                    .start()

                // The target scale is the integer from 1.dpToPx(), so the pulse grows more on
                // denser screens while fading to transparent.
                pulseView.animate()
                    .scaleX(1.dpToPx().toFloat())
                    .scaleY(1.dpToPx().toFloat())
                    .alpha(0.0f)
                    .setDuration(700L)
                    .withEndAction {
                        // Restores scale and alpha after the fade so the next idle pulse starts
                        // from the same size.
                        pulseView.scaleX = 1f
                        pulseView.scaleY = 1f
                        pulseView.alpha = 1f
                    }
            }
        }

        // set correct margins after the map has been loaded
        view?.let {
            // search behavior peek height is total height of searchBar, search hint and margin
            // Using the margin top of searchBar to find corresponding margins
            val marginTop =
                (it.findViewById<LinearLayout>(R.id.search_bar).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            // These heights are measured values and read as 0 if layout has not happened yet. For
            // example, a 12px top margin plus a 48px bar gives 60px.
            val searchBarVerticalSpace = marginTop + it.findViewById<LinearLayout>(R.id.search_bar).height
            val horizontalMargin = 16.dpToPx()
            // The peek shows bar, margin and placeholder. With a 60px bar space and a 40px
            // placeholder, the peek is 100px.
            searchBehavior.peekHeight =
                searchBarVerticalSpace + it
                    .findViewById<View>(R.id.search_placeholder).height

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            // Keeps the select button 16dp above the peeking sheet. Using the example numbers, the
            // bottom margin is 60 plus 16dp in pixels.
            params.setMargins(
                horizontalMargin,
                0,
                horizontalMargin,
                searchBarVerticalSpace + horizontalMargin
            )
            selectLocationButton.layoutParams = params
        }

        if (launchControlStore.isGeotaggingUserLocationEnabled) {
            // The click listener is attached only after the map exists, so earlier taps on the
            // button do nothing.
            requireView().findViewById<ImageView>(R.id.user_location).setOnClickListener {
                requestCurrentLocation()
            }
        }

        // run an initial search with an empty term
        searchLocations("")
    }

    /**
     * Sets the button that selects the post location
     */
    private fun setButton(state: GeoTagPickerState) {
        // This is the counterpart of setToLoading. It hides the spinner, re-enables selection and
        // shows state.name.
        selectLocationButtonDots.visibility = View.GONE
        selectLocationButton.isEnabled = true
        selectLocationButtonText.visibility = View.VISIBLE
        selectLocationButtonText.text = state.name
    }

    /**
     * Set the current location icon if user location permissions are allowed
     */
    private fun setCurrentLocationIcon() {
        // The pulse comes to rest at 1.3 scale and 0.3 alpha, leaving a visible halo around the
        // icon, unlike the map pin pulse, which resets to full.
        if (areLocationPermissionsGranted()) {
            val currentLocation = requireView().findViewById<ImageView>(R.id.user_location)
            currentLocation.setImageResource(R.drawable.geotag_enabled_current_location)
            currentLocation.elevation = 0f

            val pulseView = requireView().findViewById<ImageView>(R.id.user_location_pulse)

            pulseView.visibility = View.VISIBLE
            pulseView.animate()
                .scaleX(2f)
                .scaleY(2f)
                .alpha(0.0f)
                .setDuration(700L)
                .withEndAction {
                    pulseView.scaleX = 1.3f
                    pulseView.scaleY = 1.3f
                    pulseView.alpha = 0.3f
                }
        }
    }

    /**
     * Hides the list but keeps the controller's previous data.
     */
    private fun setSearchEmpty() {
        searchResults.visibility = View.GONE
        searchEmpty.visibility = View.VISIBLE
    }

    /**
     * Dims the current results and shows an overlay while a search runs.
     */
    private fun setSearchLoading() {
        searchResults.alpha = 0.5f
        searchEmpty.visibility = View.GONE
        searchOverlay.visibility = View.VISIBLE
    }

    private fun setSearchResults(nodes: List<PostGeoTagModel>) {
        // An empty list shows the empty view and leaves the controller's data unchanged.
        if (nodes.isEmpty()) {
            setSearchEmpty()
        } else {
            // Non-empty results replace the list, restore full opacity and remove the loading
            // overlay.
            searchController.setData(nodes, viewModel)
            searchResults.visibility = View.VISIBLE
            searchEmpty.visibility = View.GONE
            searchResults.alpha = 1f
            searchOverlay.visibility = View.GONE
        }
    }

    /**
     * The button stays disabled until setButton runs, so a location cannot be chosen while it is
     * still being resolved.
     */
    private fun setToLoading() {
        selectLocationButtonDots.visibility = View.VISIBLE
        selectLocationButton.isEnabled = false
        selectLocationButtonText.visibility = View.GONE
    }

    private fun areLocationPermissionsGranted(): Boolean {
        // Both conditions are required, so with the feature flag off this returns false even when
        // the OS has granted permission.
        return MapPermissionsManager.areLocationPermissionsGranted(requireContext()) &&
            launchControlStore.isGeotaggingUserLocationEnabled
    }

    /**
     * If location permissions are granted, set current location, if not, request it
     */
    private fun requestCurrentLocation() {
        if (!areLocationPermissionsGranted()) {
            // Opens the permission screen. The result is picked up in onResume.
            feedNavigator.launchUserLocationPermission(requireContext())
        } else {
            viewModel.setToCurrentLocation()
        }
    }

    /**
     * Set the current location marker
     */
    @SuppressLint("MissingPermission")
    private fun setCurrentLocationMarker() {
        if (this::geoTagMap.isInitialized && areLocationPermissionsGranted()
        ) {
            // The callback receives the device position. Only the first time the state reports
            // current location as disabled, it recenters (when there is no existing location) and
            // then enables it.
            geoTagMap.setupCurrentLocationMarker { latitude, longitude ->
                withState(viewModel) {
                    if (it.isCurrentLocationEnabled == false) {
                        if (!viewModel.hasExistingLocation()) {
                            moveMap(GeoPointModel(latitude, longitude))
                        }
                        viewModel.enableCurrentLocation()
                    }
                }
            }

            setCurrentLocationIcon()
        }
    }

    private fun setupLocationButtonListener() {
        // selectLocation is called before finish so the view model records the choice before the
        // activity closes.
        selectLocationButton.setOnClickListener {
            viewModel.selectLocation()
            requireActivity().finish()
        }
    }

    private fun reverseGeocode() {
        // Uses the live camera center, which matches the center pin.
        viewModel.reverseGeocode(GeoPointModel(geoTagMap.latitude, geoTagMap.longitude))
    }

    /**
     * Search locations from the search bar
     *
     * [searchTerm] term that we use to search locations
     */
    private fun searchLocations(searchTerm: String) {
        viewModel.searchLocations(searchTerm)
    }

    /**
     * Moves the map to the correct location
     *
     * [geoPoint] the location the map should move to
     */
    internal fun moveMap(geoPoint: GeoPointModel) {
        // Expects geoTagMap to have been set by the getMap callback.
        geoTagMap.moveMap(geoPoint.latitude, geoPoint.longitude)
    }

    private fun hideSearch() {
        // Collapsing triggers the sheet callback, which hides the keyboard, and clearing focus
        // stops the field from keeping the cursor.
        searchBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        searchInput.clearFocus()
    }

    private fun showSearch() {
        // Called on any touch of the search field, even if the sheet is already expanded.
        searchBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
