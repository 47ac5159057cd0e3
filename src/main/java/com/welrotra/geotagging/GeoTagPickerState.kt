package com.welrotra.geotagging

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.welrotra.feedmodel.GeoPointModel
import com.welrotra.feedmodel.PostGeoTagModel

/**
 * State for the geotag picker.
 */
data class GeoTagPickerState(
    val token: String? = null,

    val id: String? = null,
    val name: String? = null,

    val geoPoint: GeoPointModel? = null,

    val distance: String? = null,

    val searchResults: List<PostGeoTagModel>? = null,

    val neighborhood: String? = null,

    val shortAddress: String? = null,

    val cityState: String? = null,

    val isInitialized: Boolean = true,

    val isSearchResult: Boolean = false,

    val setToLoading: Boolean = false,

    // Stays null until the location permission state is known.
    val isCurrentLocationEnabled: Boolean? = null,

    val runReverseGeocode: Boolean = false,

    val refreshSearch: Boolean = false,

    val mapStatus: Async<*>? = null,

    val searchStatus: Async<*>? = null,

    val locationStatus: Async<*>? = null,

    // The search text that the user has entered.
    val searchQuery: String = "",

    val navigateToCurrentLocation: Boolean = false
) : MvRxState
