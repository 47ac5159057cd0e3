/*
 * Runs a neighborhood browsing screen: a map fills the background and a bottom sheet holds the
 * focused neighborhood's header, stats, follow, unfollow and share controls, plus its feed. State
 * comes from a view model shared at activity scope, and invalidate renders it on each change. The
 * map view is built lazily once the state carries an initial centroid, and its map object arrives
 * later through a callback. Map taps and camera moves go back to the view model, which picks the
 * focused hood that invalidate then draws. The sheet's peek height is measured from the bottom
 * navigation and the header after layout, through listeners that remove themselves after their
 * first call.
 */
package com.welrotra.neighborhoods

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.avatarandreactions.AvatarEpoxyModel_
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.render
import com.welrotra.blocks.tooltips.CoachmarkUtil
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocks.viewgroups.linearLayout
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.dialog.UnfollowConfirmationDialogFragment
import com.welrotra.dialog.UnfollowDialogListener
import com.welrotra.feed.R
import com.welrotra.feed.databinding.BrowseNeighborhoodsBinding
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.GeoPointModel
import com.welrotra.fragment.FeedRecyclerFragment
import com.welrotra.maps.BaseMapView
import com.welrotra.maps.MapPermissionsManager
import com.welrotra.maps.browsehoods.BrowseNeighborhoodsMap
import com.welrotra.navigation.FeedNavigator
import com.welrotra.share.ShareUtils
import com.welrotra.view.BottomNavigationPresenter

/**
 * Also acts as the unfollow dialog listener: onUnfollow turns a confirmed unfollow into a
 * followUnfollowHood call with followHood set to false.
 */
class BrowseNeighborhoodsFragment : LoggedInRootFragment(), UnfollowDialogListener {
    private val binding: BrowseNeighborhoodsBinding by viewBinding(BrowseNeighborhoodsBinding::bind)
    internal val viewModel: BrowseNeighborhoodsViewModel by activityViewModel()
    /**
     * Assigned at the start of onViewCreated; the back handler, click listeners and layout
     * listeners all read it, so none of them may run before then.
     */
    internal lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * These dependencies must be injected before onViewCreated, because the navigation presenter
     * factory is used there; an unset lateinit throws on first access.
     */
    lateinit var navigationPresenterFactory: BottomNavigationPresenter.Factory
    lateinit var feedNavigator: FeedNavigator
    lateinit var launchControlStore: LaunchControlStore

    /**
     * Only created in setInitialMapView, so every other use checks isInitialized together with a
     * non-null parent to know whether a live map is attached to the current view.
     */
    private lateinit var mapView: BaseMapView
    /**
     * Set only from the getMap callback, so map updates in invalidate are skipped until the map is
     * ready.
     */
    private lateinit var neighborhoodMap: BrowseNeighborhoodsMap
    /**
     * Nullable, but the layout listeners dereference it with !!, which depends on onViewCreated
     * assigning it before any layout pass.
     */
    internal var navigationPresenter: BottomNavigationPresenter? = null
    /**
     * Slug of the feed now in the child container; comparing against it keeps invalidate from
     * replacing the feed fragment on every state change.
     */
    private var currentNeighborhoodSlug: String? = null
    /**
     * Stays 0 until the first layout pass measures it; the no-focus branch of invalidate restores
     * it only when positive.
     */
    private var collapsedPeekHeight: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.bottomSheetContainer)
        // Only full expansion is reported to the view model, and sliding is ignored.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    viewModel.trackExpandSheet()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) { /* no-op */ }
        })
        // Creates the presenter for the MORE tab and shows its layout at once, so its height is
        // available when the layout listener below runs.
        navigationPresenter = navigationPresenterFactory.create(baseWelrotraActivity, BottomNavigationPresenter.NavigationTab.MORE)
           .apply { showLayout() }
        // Views have no size before layout, so the peek height waits for the first layout change.
        // For example, a 56 px nav bar plus a 120 px header gives a peek of 176 px.
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed on first call so later layouts do not reset the peek height and
                // overwrite the padded value that invalidate sets once a hood is focused.
                v.removeOnLayoutChangeListener(this)
                collapsedPeekHeight = navigationPresenter!!.getNavHeight() + binding.hoodHeader.getHeight()
                bottomSheetBehavior.setPeekHeight(collapsedPeekHeight)
            }
        })
        binding.hoodInfoHeader.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        })
        // Stats are laid out two per row.
        binding.hoodStats.setLayoutManager(GridLayoutManager(requireContext(), 2))
        // A toast shows only for a non-null name; uniqueOnly keeps a value already delivered from
        // being shown again when the subscription restarts.
        viewModel.selectSubscribe(BrowseNeighborhoodsState::followedHoodName, uniqueOnly("followedHoodName")) { name ->
            if (name != null) {
                Toast(
                    requireContext(),
                    getString(R.string.following_neighborhood, name),
                    Toast.Duration.SHORT
                ).show()
            }
        }
        // The overlay needs an enabled coachmark with at least a title or a description;
        // dismissing it tells the view model the coachmark was seen.
        viewModel.selectSubscribe(BrowseNeighborhoodsState::coachmark, uniqueOnly("coachmark")) { coachmark ->
            if (coachmark != null && coachmark.isEnabled && (coachmark.title != null || coachmark.description != null)) {
                CoachmarkUtil.showCoachmarkOverlay(
                    requireActivity(),
                    binding.coachmarkAnchor,
                    dismissAction = { viewModel.coachmarkSeen() },
                    renderCallbackProvider = {
                        {
                            linearLayout {
                                // Fixed model id for the single coachmark layout.
                                id("browse neighborhood nux")
                                orientation(LinearLayout.VERTICAL)
                                row {
                                    rowTitle(coachmark.title?.render(requireContext()))
                                    subtitle(coachmark.description?.render(requireContext()))
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Inflated here so the viewBinding delegate can bind to this root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.browse_neighborhoods, container, false)

    /**
     * The feed fragment gets the neighborhood content id and a flag asking for its bottom-sheet
     * presentation.
     */
    private fun createFeedFragment(neighborhoodSlug: String): Fragment = FeedRecyclerFragment().apply {
        arguments = bundleOf(
            "FEED_CONTENT_ID" to FeedContentId.Neighborhood(neighborhoodSlug),
            "bottom_sheet_mode" to true
        )
    }

    /**
     * Back collapses an expanded sheet and consumes the event; in any other sheet state it falls
     * through to the parent handler.
     */
    override fun onBackPressed(): Boolean {
        with(bottomSheetBehavior) {
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                state = BottomSheetBehavior.STATE_COLLAPSED
                return true
            }
        }
        return super.onBackPressed()
    }

    /**
     * Renders the whole state each time it changes: map creation or loading status, the location
     * marker, map sources, then either the focused hood's UI or the shimmer placeholder.
     */
    @SuppressLint("ResourceType")
    override fun invalidate() = withState(viewModel) { state ->
        if (!::mapView.isInitialized || mapView.parent == null) {
            setInitialMapView(state)
        } else {
            // Set loading status
            state.mapStatus?.let { binding.mapLoading.isVisible = it is Loading }
        }
        // The marker needs a granted permission, a ready map and the state's location flag;
        // setCurrentLocationMarker itself ignores repeat calls.
        if (areLocationPermissionsGranted() && ::neighborhoodMap.isInitialized && state.isCurrentLocationEnabled) {
            setCurrentLocationMarker()
        }
        if (::neighborhoodMap.isInitialized) {
            val map = neighborhoodMap
            // Note the order: updateHomeSource takes longitude before latitude.
            state.homeCentroid?.let { map.updateHomeSource(it.longitude, it.latitude) }
            map.updateSourcesBasedOnHoodInfo(state.otherNeighborhoods.hoods.values)
            // Show clicked hood polygon
            state.focusedNeighborhood?.let { focusedNeighborhood ->
                map.updateFocusedHoodSource(focusedNeighborhood.polygonGeoJSON)
                // Update feed fragment if needed
                val newSlug = focusedNeighborhood.slugName
                // The feed is replaced only when the focused slug differs, so re-rendering the
                // same hood keeps the existing feed fragment and its scroll state.
                if (currentNeighborhoodSlug != newSlug) {
                    childFragmentManager.beginTransaction().replace(
                        R.id.fragment_container,
                        createFeedFragment(newSlug)
                    ).commit()
                    currentNeighborhoodSlug = newSlug
                }

                // Update header
                binding.apply {
                    // Swaps the loading shimmer for the real header once a focused hood exists.
                    hoodInfoShimmer.visibility = View.GONE
                    hoodInfoHeader.visibility = View.VISIBLE
                    title.text = focusedNeighborhood.title.render(title.context, null, null)
                    subtitle.text = focusedNeighborhood.subtitle.render(subtitle.context, null, null)
                    // With no stat rows the grid is hidden rather than left empty.
                    if (focusedNeighborhood.statRows.isNotEmpty()) {
                        hoodStats.visibility = View.VISIBLE
                        hoodStats.withModels {
                            focusedNeighborhood.statRows.forEach { stat ->
                                row {
                                    // Each Epoxy row is keyed by its stat text.
                                    id(stat.text.text)
                                    rowTitle(stat.text.render(hoodStats.context))
                                    showRippleOnClick(false)
                                    padding(Spacing(0))
                                    heightMin(0)
                                    // An avatar is added only when the stat has a non-empty image
                                    // url.
                                    if (!stat.image.url.isNullOrEmpty()) {
                                        add(AvatarEpoxyModel_().apply {
                                            url(stat.image.url)
                                            shape(Shape.CIRCULAR)
                                            size(Avatar.Size.MEDIUM)
                                        })
                                    }
                                    // Tapping any stat row expands the sheet.
                                    actionListener(object : View.OnClickListener {
                                        override fun onClick(v: View) {
                                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                                        }
                                    })
                                }
                            }
                        }
                    } else {
                        hoodStats.visibility = View.GONE
                    }

                    followButton.apply {
                        // Follow and unfollow use opposite conditions, so exactly one of them is
                        // visible for a hood.
                        visibility = if (!focusedNeighborhood.isFollowing) { View.VISIBLE } else { View.GONE }
                        // Both buttons show loading while any follow request is in flight.
                        loading = state.followStatus is Loading
                        setOnClickListener {
                            // Following takes effect directly, with no confirmation step.
                            viewModel.followUnfollowHood(
                                focusedNeighborhood.id,
                                focusedNeighborhood.slugName,
                                /* followHood= */ true
                            )
                        }
                    }

                    unfollowButton.apply {
                        visibility = if (focusedNeighborhood.isFollowing) { View.VISIBLE } else { View.GONE }
                        loading = state.followStatus is Loading
                        setOnClickListener {
                            // Unfollowing is only logged here; the dialog gets the id, name and
                            // slug, and the actual request goes out from onUnfollow.
                            viewModel.unfollowClick()
                            UnfollowConfirmationDialogFragment().apply {
                                arguments = Bundle().apply {
                                    putString("ID", focusedNeighborhood.id)
                                    putString("HOOD_NAME", focusedNeighborhood.name)
                                    putString("SLUG", focusedNeighborhood.slugName)
                                }
                            }.show(childFragmentManager, "UnfollowConfirmationDialogFragment")
                        }
                    }

                    // The whole follow area is hidden when the state flag is off or when the
                    // focused hood is the user's home neighborhood.
                    followButtonLayout.isVisible = state.showFollowButton && state.homeNeighborhood?.id != focusedNeighborhood.id

                    shareButton.apply {
                        isVisible = state.showShareButton
                        // Opens the external share flow with the hood's share metadata, then logs
                        // the share for its slug.
                        setOnClickListener {
                            ShareUtils.externalShareIntent(
                                shareButton.context,
                                focusedNeighborhood.shareMetadata,
                                focusedNeighborhood.id,
                                "neighborhood_profile",
                                ShareUtils.ActionBarInitSource.NEIGHBORHOOD_PROFILE.name,
                            )
                            viewModel.trackShare(focusedNeighborhood.slugName)
                        }
                    }

                    // Update peek height to reflect header size + remaining visible map space
                    hoodHeader.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed after one call, so each focused render adjusts the peek
                            // height once. For example, a 56 px nav plus a 120 px header plus 50
                            // dp at density 2 (100 px) gives 276 px.
                            v.removeOnLayoutChangeListener(this)
                            val newHeight = navigationPresenter!!.getNavHeight() + v.height
                            bottomSheetBehavior.peekHeight = newHeight + 50.dpToPx() // Add padding to the peek height
                        }
                    })
                }
            } ?: run {
                // Clearing the slug makes the next focused hood always get a new feed fragment,
                // even if it is the same hood again.
                currentNeighborhoodSlug = null
                // Show shimmer header
                binding.apply {
                    hoodInfoHeader.visibility = View.GONE
                    hoodInfoShimmer.visibility = View.VISIBLE
                    // Returns to the unpadded peek height measured in onViewCreated, but only once
                    // that measurement exists.
                    if (collapsedPeekHeight > 0) {
                        bottomSheetBehavior.peekHeight = collapsedPeekHeight
                    }
                }
            }
        }
    }

    /**
     * There are three outcomes: while loading, only the spinner shows; with a centroid, the map is
     * built; otherwise an error toast appears and no map is created.
     */
    private fun setInitialMapView(state: BrowseNeighborhoodsState) {
        if (state.mapStatus is Loading) {
            binding.mapLoading.isVisible = true // Set loading view
        } else if (state.initialMapCentroid != null) {
            // Zoom 13.5 is the starting level, the same one moveMap uses.
            mapView = BaseMapView.createMapView(
                requireContext(),
                state.initialMapCentroid.latitude,
                state.initialMapCentroid.longitude,
                13.5
            ).also {
                // Inserted at index 0 so the map is drawn beneath the container's other children,
                // such as the loading view and the location button.
                binding.mapContainer.addView(it, 0)
                binding.mapLoading.visibility = View.GONE
                // No saved map state is passed, so the map always starts from the centroid in the
                // state.
                it.onCreate(null)
            }
            // The map object arrives asynchronously; the listeners and neighborhoodMap are only
            // set up inside this callback.
            mapView.getMap {
                setupMap(BrowseNeighborhoodsMap(requireContext(), it))
            }
        } else {
            errorInitialMapView()
        }
    }

    private fun setupMap(mbMap: BrowseNeighborhoodsMap) {
        neighborhoodMap = mbMap
        // Location setup waits for the style, since the marker cannot be added before the style
        // has loaded.
        neighborhoodMap.onStyleLoaded {
            viewModel.initializeCurrentLocation(areLocationPermissionsGranted())
            setCurrentLocationMarker()
        }

        // Every idle camera is reported. For example, at zoom 10.5 only idleMap runs, while at 11
        // the camera centre also becomes the reference point.
        neighborhoodMap.addOnCameraIdleListener { cameraPositionLatitude, cameraPositionLongitude, zoom ->
            viewModel.idleMap()
            // Only hoods near the camera are loaded once zoomed in far enough
            if (zoom >= 10.6f) {
                viewModel.updateReferencePoint(GeoPointModel(cameraPositionLatitude, cameraPositionLongitude))
            }
        }

        // Returns true to consume the click only when the tap falls inside a known hood polygon.
        neighborhoodMap.onMapClickListener { latitude, longitude, _ ->
            val hoodId = neighborhoodMap.getHoodBasedOnLatLng(latitude, longitude)
            if (hoodId != null) {
                viewModel.loadHoodFeed(hoodId)
                true
            } else {
                false
            }
        }

        binding.userLocation.setOnClickListener { requestCurrentLocation() }
    }

    /**
     * Shown when the state has neither a loading status nor an initial centroid.
     */
    private fun errorInitialMapView() {
        Toast(
            requireContext(),
            resources.getString(R.string.error_loading_map),
            type = Toast.ToastType.ERROR
        ).show()
    }

    /**
     * Lifecycle calls reach the map only while it is attached to this fragment's view.
     */
    override fun onStart() {
        super.onStart()
        if (::mapView.isInitialized && mapView.parent != null) {
            mapView.onStart()
        }
    }

    override fun onStop() {
        if (::mapView.isInitialized && mapView.parent != null) {
            mapView.onStop()
        }
        super.onStop()
    }

    /**
     * Destroys the map and detaches it, which leaves parent null and makes invalidate build a new
     * map for the next view.
     */
    override fun onDestroyView() {
        if (::mapView.isInitialized && mapView.parent != null) {
            mapView.onDestroy()
            (mapView.parent as? ViewGroup)?.removeView(mapView)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Checked again on each resume, because permission may have been granted on another screen
        // in the meantime.
        viewModel.initializeCurrentLocation(areLocationPermissionsGranted())
    }

    private fun areLocationPermissionsGranted(): Boolean {
        return MapPermissionsManager.areLocationPermissionsGranted(requireContext())
    }

    /**
     * Without permission this opens the permission flow; with permission it centres the map on the
     * user. The click listener exists only after setupMap, so neighborhoodMap is set by then.
     */
    private fun requestCurrentLocation() {
        if (!areLocationPermissionsGranted()) {
            feedNavigator.launchUserLocationPermission(requireContext())
        } else {
            neighborhoodMap.moveMapToUserLocation()
        }
    }

    private fun moveMap(geoPoint: GeoPointModel) {
        neighborhoodMap.moveMap(geoPoint.latitude, geoPoint.longitude, 13.5)
    }

    @SuppressLint("MissingPermission")
    private fun setCurrentLocationMarker() {
        // These guards make repeated calls from invalidate and onStyleLoaded harmless: no map, no
        // permission or an already active marker each return early.
        if (!::neighborhoodMap.isInitialized || !areLocationPermissionsGranted() || neighborhoodMap.isLocationActivated()) {
            return
        }

        neighborhoodMap.setupCurrentLocationMarker()
        binding.userLocation.apply {
            // The location button switches to its enabled icon and loses its elevation once the
            // marker is active.
            setImageResource(R.drawable.geotag_enabled_current_location)
            elevation = 0f
        }
    }

    /**
     * Sends the confirmed unfollow for the id and slug the dialog passes back.
     */
    override fun onUnfollow(id: String, slugName: String) {
        viewModel.followUnfollowHood(
            id,
            slugName,
            /* followHood= */ false
        )
    }

    /**
     * Parceled by hand, so writeToParcel and createFromParcel must keep the same field order: slug
     * string, follow flag as an int, init source string.
     */
    data class BrowseNeighborhoodsArgs(
        val initialSlugName: String? = null,
        val followDeeplink: Boolean = false,
        val initSource: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(initialSlugName)
            // The boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
            dest.writeInt(if (followDeeplink) 1 else 0)
            dest.writeString(initSource)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BrowseNeighborhoodsArgs> {
                // initSource is read with !!, so a parcel holding null in that slot throws.
                override fun createFromParcel(source: Parcel): BrowseNeighborhoodsArgs =
                    BrowseNeighborhoodsArgs(
                        initialSlugName = source.readString(),
                        followDeeplink = source.readInt() != 0,
                        initSource = source.readString()!!,
                    )

                // Creates an array of nulls of the requested size, for Parcelable array support.
                override fun newArray(size: Int): Array<BrowseNeighborhoodsArgs?> = arrayOfNulls(size)
            }
        }
    }
}
