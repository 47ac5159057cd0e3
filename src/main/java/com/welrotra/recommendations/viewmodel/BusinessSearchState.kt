package com.welrotra.recommendations.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.recommendations.model.GooglePlacesBusinessSearchResult

/**
 * The two business searches of the tagging flow: the app's own businesses and Google places.
 * Until a search succeeds its results are empty.
 */
data class BusinessSearchState(
    val googlePlacesRequest: Async<List<GooglePlacesBusinessSearchResult>> = Uninitialized,
    val businessSearchRequest: Async<List<BusinessModel>> = Uninitialized
) : MvRxState {

    val businessSearchResults: List<BusinessModel>
        get() = businessSearchRequest() ?: emptyList()

    val googleSearchResults: List<GooglePlacesBusinessSearchResult>
        get() = googlePlacesRequest() ?: emptyList()
}
