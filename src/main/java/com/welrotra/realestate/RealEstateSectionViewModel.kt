/*
 * Drives a real estate listings screen that can show results on a map or as a list. Filter, sort
 * and price choices live in observable fields. getListings sends them to RealEstateApi together
 * with the current map centre, then copies the results into both items and markers. Map listeners
 * feed events in: camera idle records the new centre and reloads, a pin tap fills the bottom
 * sheet, and a cluster tap zooms to the cluster. The refresh*StateText methods turn filter values
 * into labels and active flags, and one-shot requests to the view go out through actionEvents.
 */
package com.welrotra.realestate

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.welrotra.activity.BaseViewModel
import com.welrotra.analytic.Tracking
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.util.SingleLiveEvent
import com.welrotra.realestate.api.RealEstateApi
import com.welrotra.realestate.map.RealEstateMapMarkerViewModel
import com.welrotra.realestate.tracking.RealEstateTracking
import com.welrotra.realestate.util.RealEstateActionEvent
import com.welrotra.realestate.util.RealEstateActionEventType
import com.welrotra.realestate.util.RealEstateUtils
import com.welrotra.realestate.viewmodel.RealEstateAdViewModel
import com.welrotra.realestate.viewmodel.RealEstateFilterViewModel
import com.welrotra.realestate.viewmodel.RealEstateListingViewModel
import com.welrotra.realestate.viewmodel.RealEstateSortViewModel
import com.welrotra.store.ContentStore
import com.welrotra.web.Browser
import org.jetbrains.annotations.TestOnly

/**
 * Receives map and UI events through its listener fields and exposes results only as observable
 * fields and actionEvents, so a bound view must observe those rather than read return values.
 */
class RealEstateSectionViewModel(
    var realEstateApi: RealEstateApi,
    var contentStore: ContentStore,
    var tracking: Tracking,
    private val resourceFetcher: ResourceFetcher,
    private val browser: Browser
) : BaseViewModel() {

    companion object {
        /**
         * Map marker z-indices in rising order, so with Google Maps' draw order the user's home
         * draws above a selected marker, which draws above ordinary markers.
         */
        const val DEFAULT_MARKER_Z_INDEX = 10f
        const val SELECTED_MARKER_Z_INDEX = 20f
        const val USER_HOME_MARKER_Z_INDEX = 30f

        /**
         * Comma-separated list of all three home types; refreshFilterStateText counts its parts
         * for the "multiple" label, so this default shows as 3.
         */
        const val DEFAULT_HOME_TYPE = "forsale,pending,sold"
        /**
         * The Int extremes act as "no bound" markers: refreshPriceStateText and the default-filter
         * check compare against them with ==, so any other value counts as a set bound.
         */
        const val DEFAULT_PRICE_MIN = Int.MIN_VALUE
        const val DEFAULT_PRICE_MAX = Int.MAX_VALUE
        const val DEFAULT_OPEN_ONLY = false
        const val DEFAULT_SORT = "relevant"
    }

    enum class ListingsViewMode {
        MAP, LIST
    }

    /**
     * Built once from the tracking passed to the constructor, so assigning a new value to tracking
     * later does not change where section events go.
     */
    private val realEstateTracking = RealEstateTracking(tracking)

    val isHomeDashboardEnabled = ObservableBoolean(false)
    val isListHubCtaEnabled = ObservableBoolean(false)

    /**
     * Channel for one-shot view actions (open menus, reset filters, request results); each
     * emission replaces the previous value.
     */
    var actionEvents = SingleLiveEvent<RealEstateActionEvent>()

    @TestOnly
    constructor(
        realEstateApi: RealEstateApi,
        contentStore: ContentStore,
        tracking: Tracking,
        actionEvents: SingleLiveEvent<RealEstateActionEvent>,
        resourceFetcher: ResourceFetcher,
        browser: Browser
    ) : this(realEstateApi, contentStore, tracking, resourceFetcher, browser) {
        this.actionEvents = actionEvents
    }

    // Listing filters and sorting
    var homeType = ObservableField(DEFAULT_HOME_TYPE)
    var sort = ObservableField(DEFAULT_SORT)
    var minValue = ObservableInt(DEFAULT_PRICE_MIN)
    var maxValue = ObservableInt(DEFAULT_PRICE_MAX)
    var openOnly = ObservableBoolean(DEFAULT_OPEN_ONLY)
    val isHomeTypeActive = ObservableBoolean(false)
    val isSortActive = ObservableBoolean(false)
    val isPriceActive = ObservableBoolean(false)
    /**
     * Starts true to match the defaults above and is recomputed only by
     * computeIsDefaultFilterState, so it tracks edits only after
     * registerDefaultFilterStateCallback has run.
     */
    val isDefaultFilterState = ObservableBoolean(true)
    var realEstateAdViewModel = RealEstateAdViewModel(browser)

    /**
     * Recomputes the default-state flag from home type, open-only and both price bounds on any
     * change to them; sort plays no part, so a non-default sort still counts as default.
     */
    private val computeIsDefaultFilterState = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            isDefaultFilterState.set(
                homeType.get() == DEFAULT_HOME_TYPE &&
                    !openOnly.get() &&
                    minValue.get() == DEFAULT_PRICE_MIN &&
                    maxValue.get() == DEFAULT_PRICE_MAX
            )
        }
    }

    /**
     * Attaches the same callback to all four watched fields, so a change to any one of them
     * re-evaluates the whole condition.
     */
    fun registerDefaultFilterStateCallback() {
        openOnly.addOnPropertyChangedCallback(computeIsDefaultFilterState)
        homeType.addOnPropertyChangedCallback(computeIsDefaultFilterState)
        minValue.addOnPropertyChangedCallback(computeIsDefaultFilterState)
        maxValue.addOnPropertyChangedCallback(computeIsDefaultFilterState)
    }

    var listingsLoading = ObservableBoolean(false)
    val isMapEmptyStateVisible = ObservableBoolean(false)
    val filterStateText = ObservableField<String>()
    val sortStateText = ObservableField<String>()
    val priceStateText = ObservableField<String>()

    /**
     * Read once at construction; with no session or residence, originalPosition falls back to 0.0
     * for each missing coordinate.
     */
    private val centroid = contentStore.currentUserSession?.residence?.centroid

    // The original position is the centroid of the current user's residence,
    // used for the ad when no listings are shown.
    private val originalPosition = LatLng(
        centroid?.latitude ?: 0.0,
        centroid?.longitude ?: 0.0
    )
    /**
     * Updated by onCameraIdle and used as getListings' default location and as updateCtaZip's
     * centre when there are results.
     */
    private var currentPosition = originalPosition

    // Map markers and clusters
    var markers: ObservableList<RealEstateMapMarkerViewModel> = ObservableArrayList()

    /**
     * Wired to the map's camera-idle event together with the ClusterManager, so each pan or zoom
     * that settles triggers a fresh search.
     */
    val onCameraIdle = object : OnCameraIdleListener {
        override fun onCameraIdle(clusterManager: ClusterManager<RealEstateMapMarkerViewModel>, map: GoogleMap) {
            // Stored before getListings runs because that call reads currentPosition as its
            // default location.
            currentPosition = map.cameraPosition.target
            getListings()
            // Reads items as they stand at this point; if the new search has not finished yet,
            // they are the previous results.
            updateCtaZip()
            // Forwards the idle event so the ClusterManager can recluster markers for the new
            // viewport.
            clusterManager.onCameraIdle()
        }
    }

    val onCameraMoveStarted = object : OnCameraMoveStartedListener {
        override fun onCameraMoveStarted() {
            closeBottomSheet()
        }
    }

    val onClusterItemClick = object : OnClusterItemClickListener {
        override fun onClusterItemClick(vm: RealEstateMapMarkerViewModel) {
            // Matches the tapped marker to its listing by identifier; with no match, nothing is
            // tracked and the sheet stays unchanged.
            val listing = items.filter { it.realEstateMapMarkerViewModel.identifier == vm.identifier }.firstOrNull()
            listing?.let {
                realEstateTracking.trackSectionPinClick(it.id)
                bottomSheetListing.set(it)
                bottomSheetState.set(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
    }

    val onClusterClick = object : OnClusterClickListener {
        override fun onClusterClick(cluster: Cluster<RealEstateMapMarkerViewModel>, map: GoogleMap) {
            // Hides the sheet first so it does not cover the map during the zoom.
            bottomSheetState.set(BottomSheetBehavior.STATE_HIDDEN)

            val builder = LatLngBounds.builder()
            for (item in cluster.items) {
                builder.include(item.position)
            }
            // Fits the camera to the bounds of every item in the cluster, with 100 px padding, so
            // tapping a cluster zooms until its pins are in view.
            map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
            )
        }
    }

    val onMapClick = object : OnMapClickListener {
        override fun onMapClick() {
            closeBottomSheet()
        }
    }

    interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted()
    }

    interface OnCameraIdleListener {
        fun onCameraIdle(clusterManager: ClusterManager<RealEstateMapMarkerViewModel>, map: GoogleMap)
    }

    interface OnClusterItemClickListener {
        fun onClusterItemClick(vm: RealEstateMapMarkerViewModel)
    }

    interface OnClusterClickListener {
        fun onClusterClick(cluster: Cluster<RealEstateMapMarkerViewModel>, map: GoogleMap)
    }

    interface OnMapClickListener {
        fun onMapClick()
    }

    // Home Listings
    var items: ObservableList<RealEstateListingViewModel> = ObservableArrayList()

    private val selectedTab = ObservableInt()

    val listingsViewMode = ObservableField<ListingsViewMode>(ListingsViewMode.MAP)

    // BottomSheet
    val bottomSheetState = ObservableInt(BottomSheetBehavior.STATE_HIDDEN)
    /**
     * Initial sheet content; onClusterItemClick replaces it with the tapped listing before it
     * collapses the sheet into view.
     */
    val bottomSheetListing = ObservableField(
        RealEstateListingViewModel(
            listOf("http://image.com/1"),
            "1234",
            1,
            "123 Main Street, San Francisco, CA 94110",
            123456,
            7654321,
            4,
            3.5,
            4567,
            LatLng(37.776, -122.418),
            listOf(),
            browser
        )
    )

    /**
     * Example: after a search around the map centre returns five listings, the ad uses
     * currentPosition; if it returns none, the ad goes back to the residence centroid.
     */
    fun updateCtaZip() {
        if (items.isNotEmpty()) {
            realEstateAdViewModel.updateCentroid(currentPosition)
        } else {
            realEstateAdViewModel.updateCentroid(originalPosition)
        }
    }

    fun setIsHomeDashboardEnabled(isRealEstateHodMrpEnabled: Boolean) {
        isHomeDashboardEnabled.set(isRealEstateHodMrpEnabled)
    }

    fun setIsListHubCtaEnabled(isListHubCtaEnabledVal: Boolean) {
        isListHubCtaEnabled.set(isListHubCtaEnabledVal)
    }

    fun setSelectedTab(tab: Int) {
        selectedTab.set(tab)
    }

    fun getSelectedTab(): Int? {
        return selectedTab.get()
    }

    fun isMapView(): Boolean {
        return listingsViewMode.get() == ListingsViewMode.MAP
    }

    fun setListingsMapView() {
        listingsViewMode.set(ListingsViewMode.MAP)
    }

    fun setListingsListView() {
        listingsViewMode.set(ListingsViewMode.LIST)
    }

    fun getMapMenuOptionVisibility(): Boolean {
        return listingsViewMode.get() == ListingsViewMode.LIST
    }

    fun getListMenuOptionVisibility(): Boolean {
        return listingsViewMode.get() == ListingsViewMode.MAP
    }

    // Sponsorship Promo
    val sponsorshipPromo = ObservableField<RealEstateAgentViewModel>()

    /**
     * Defaults are read from the fields at call time, so callers usually pass nothing and get the
     * current filters; the given location is returned unchanged.
     */
    fun getListings(
        location: LatLng = currentPosition,
        homeType: String = this.homeType.get() as String,
        sort: String = this.sort.get() as String,
        openOnly: Boolean = this.openOnly.get(),
        minValue: Int = this.minValue.get(),
        maxValue: Int = this.maxValue.get()
    ): LatLng {
        // Set before the request and cleared on both success and error, so a spinner bound to it
        // always stops.
        listingsLoading.set(true)
        realEstateApi.getListings(
                location.latitude,
                location.longitude,
                homeType,
                sort,
                openOnly.toString(),
                minValue,
                maxValue
            ).safeSubscribe(
            onSuccess = { listingsResults ->
                val listingsToBeAdded = mutableListOf<RealEstateListingViewModel>()
                listingsResults.listings.forEach {
                    // Filter out listings without photos.
                    if (it.photos.isNotEmpty()) {
                        // Each kept listing becomes a view model whose
                        // realEstateMapMarkerViewModel later feeds markers.
                        listingsToBeAdded.add(
                            RealEstateListingViewModel(
                                it.photos,
                                it.id.toString(),
                                it.listingStatus,
                                it.fullAddress,
                                it.listingPrice,
                                it.soldPrice,
                                it.numBedrooms,
                                it.numBaths,
                                it.interiorSize,
                                LatLng(it.location.lat, it.location.lon),
                                it.openHouseDates,
                                browser
                            )
                        )
                    }
                }

                items.clear()
                items.addAll(listingsToBeAdded)

                markers.clear()
                markers.addAll(items.map { it.realEstateMapMarkerViewModel })

                listingsLoading.set(false)
                if (!isMapEmptyStateVisible.get() && items.size == 0) {
                    // The flag is written only when it must flip, which avoids redundant change
                    // notifications to bound views.
                    isMapEmptyStateVisible.set(true)
                } else if (isMapEmptyStateVisible.get() && items.size > 0) {
                    isMapEmptyStateVisible.set(false)
                }
            },
            onError = {
                listingsLoading.set(false)
            }
        )
        return location
    }

    fun fetchSponsorshipPromo() {
        // Success builds the agent view model and reports INITIAL_REQUESTS_SUCCESS with the agent
        // page id; failure reports INITIAL_REQUESTS_ERROR.
        realEstateApi.getSponsorshipPromo().safeSubscribe(
            onSuccess = {
                val agentPageId = it.sponsorshipPromo.context.agentPageId.toString()
                val agent = RealEstateAgentViewModel(
                    agentPageId,
                    it.sponsorshipPromo.context.name,
                    it.sponsorshipPromo.context.numRecs,
                    it.sponsorshipPromo.context.brokerName,
                    it.sponsorshipPromo.context.avatarPhoto,
                    it.sponsorshipPromo.context.phoneNumber,
                    realEstateTracking,
                    it.sponsorshipPromo.id,
                    it.sponsorshipPromo.impressionTicket,
                    resourceFetcher
                )
                sponsorshipPromo.set(agent)
                actionEvents.value = RealEstateActionEvent(
                    RealEstateActionEventType.INITIAL_REQUESTS_SUCCESS,
                    mapOf("agentPageId" to agentPageId)
                )
            },
            onError = {
                actionEvents.value = RealEstateActionEvent(RealEstateActionEventType.INITIAL_REQUESTS_ERROR)
            }
        )
    }

    fun refreshSortStateText(context: Context) {
        // sort must be non-null and equal, once upper-cased, to a SortType name; "relevant" maps
        // to RELEVANT, and any other value makes valueOf throw.
        val sortType = RealEstateSortViewModel.SortType.valueOf(sort.get()!!.toUpperCase())
        isSortActive.set(sortType != RealEstateSortViewModel.SortType.RELEVANT)
        sortStateText.set(
            context.getString(
                when (sortType) {
                    RealEstateSortViewModel.SortType.NEWEST -> R.string.re_sort_newest
                    RealEstateSortViewModel.SortType.CLOSEST -> R.string.re_sort_closest
                    RealEstateSortViewModel.SortType.RELEVANT -> R.string.re_sort_relevant
                }
            )
        )
    }

    fun refreshFilterStateText(context: Context) {
        // Any value other than the full default list, including a single type or an empty string,
        // marks the home type chip active.
        isHomeTypeActive.set(homeType.get() != DEFAULT_HOME_TYPE)
        filterStateText.set(
            try {
                // A single type such as "sold" parses directly; a comma list or an empty string
                // throws IllegalArgumentException, and the catch below labels those cases.
                val homeTypeValue = RealEstateFilterViewModel.HomeType.valueOf(
                    homeType.get()!!.toUpperCase()
                )
                context.getString(
                    when (homeTypeValue) {
                        RealEstateFilterViewModel.HomeType.FORSALE -> R.string.re_filter_for_sale
                        RealEstateFilterViewModel.HomeType.PENDING -> R.string.re_filter_pending
                        RealEstateFilterViewModel.HomeType.SOLD -> R.string.re_filter_sold
                    }
                )
            } catch (iae: IllegalArgumentException) {
                // An empty string means every type was cleared, so the label says none.
                if (homeType.get()!!.isEmpty()) {
                    context.getString(R.string.re_filter_state_none)
                } else {
                    // Example: "forsale,pending" splits into 2 parts and the label shows 2; the
                    // default list shows 3.
                    context.getString(
                        R.string.re_filter_state_multiple,
                        homeType.get()!!.split(",").size.toString()
                    )
                }
            }
        )
    }

    fun refreshPriceStateText(context: Context) {
        // Both labels are built up front even though the unset case uses neither.
        val minPriceText = RealEstateUtils.getShortPriceString(minValue.get(), false)
        val maxPriceText = RealEstateUtils.getShortPriceString(maxValue.get(), false)
        // Example: min unset with max 500000 gives the "under" label; min 200000 with max unset
        // gives "over"; both set gives a range.
        val bothPricesAreUnset = minValue.get() == DEFAULT_PRICE_MIN && maxValue.get() == DEFAULT_PRICE_MAX
        isPriceActive.set(!bothPricesAreUnset)
        priceStateText.set(
            when {
                bothPricesAreUnset -> {
                    context.getString(R.string.re_price_state_unset)
                }
                minValue.get() == DEFAULT_PRICE_MIN -> {
                    context.getString(R.string.re_price_state_under, maxPriceText)
                }
                maxValue.get() == DEFAULT_PRICE_MAX -> {
                    context.getString(R.string.re_price_state_over, minPriceText)
                }
                else -> {
                    context.getString(R.string.re_price_state_range, minPriceText, maxPriceText)
                }
            }
        )
    }

    fun openBottomSheet() {
        bottomSheetState.set(BottomSheetBehavior.STATE_COLLAPSED)
    }

    fun closeBottomSheet() {
        bottomSheetState.set(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Resets home type, open-only and price bounds, but not sort; it then refreshes the labels,
     * notifies the view and reloads with the restored values.
     */
    fun resetToDefaultFilterState(context: Context) {
        homeType.set(DEFAULT_HOME_TYPE)
        openOnly.set(DEFAULT_OPEN_ONLY)
        minValue.set(DEFAULT_PRICE_MIN)
        maxValue.set(DEFAULT_PRICE_MAX)
        refreshFilterStateText(context)
        refreshPriceStateText(context)
        actionEvents.value = RealEstateActionEvent(RealEstateActionEventType.RESET_FILTERS)
        getListings()
    }

    // Actions
    fun openFilterMenu() {
        // The event is sent first and the sheet is hidden only when collapsed; an expanded sheet
        // is left as it is.
        actionEvents.value = RealEstateActionEvent(RealEstateActionEventType.OPEN_FILTER)
        if (bottomSheetState.get() == BottomSheetBehavior.STATE_COLLAPSED) {
            closeBottomSheet()
        }
    }

    fun openSortMenu() {
        actionEvents.value = RealEstateActionEvent(RealEstateActionEventType.OPEN_SORT)
        if (bottomSheetState.get() == BottomSheetBehavior.STATE_COLLAPSED) {
            closeBottomSheet()
        }
    }

    fun openPriceMenu() {
        actionEvents.value = RealEstateActionEvent(RealEstateActionEventType.OPEN_PRICE)
        if (bottomSheetState.get() == BottomSheetBehavior.STATE_COLLAPSED) {
            closeBottomSheet()
        }
    }

    fun toggleOpenHomes(context: Context) {
        // Flips the flag. Turning it on resets the home type filter to the default and tells the
        // view; turning it off leaves the home type unchanged.
        openOnly.set(!openOnly.get())
        if (openOnly.get()) {
            homeType.set(DEFAULT_HOME_TYPE)
            isHomeTypeActive.set(false)
            actionEvents.value = RealEstateActionEvent(RealEstateActionEventType.RESET_HOME_TYPE_FILTER)
            refreshFilterStateText(context)
        }
        if (bottomSheetState.get() == BottomSheetBehavior.STATE_COLLAPSED) {
            closeBottomSheet()
        }
        // Reloads listings with the new openOnly value and the current position.
        getListings()
    }
}
