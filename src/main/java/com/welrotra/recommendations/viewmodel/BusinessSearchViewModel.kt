/*
 * Keeps MvRx state for a business search screen that can query a Google Places proxy or a business
 * search API. The companion factory builds it with both APIs taken from the feed injector, and
 * construction gives the proxy a fresh random session token. Each search runs its request and
 * copies the async result into its own state field.
 */
package com.welrotra.recommendations.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.business.BusinessSearchApi
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.inject.FeedComponent
import com.welrotra.recommendations.api.businesses.GooglePlacesProxyApi
import java.util.UUID

class BusinessSearchViewModel(
    val initialState: BusinessSearchState,
    val googlePlacesProxyApi: GooglePlacesProxyApi,
    val businessSearchApi: BusinessSearchApi
) : MvRxViewModel<BusinessSearchState>(initialState) {

    companion object : MvRxViewModelFactory<BusinessSearchViewModel, BusinessSearchState> {

        override fun create(viewModelContext: ViewModelContext, state: BusinessSearchState): BusinessSearchViewModel {
            CoreInjectorProvider.injector()
            val feedInjector = FeedComponent.injector()
            return BusinessSearchViewModel(
                state,
                feedInjector.googlePlacesProxyApi(),
                feedInjector.businessSearchApi()
            )
        }
    }

    init {
        // Runs during construction, so the proxy has a token before the first searchGooglePlaces
        // call.
        renewGoogleSessionToken()
    }

    // Starts a new Google Places session so that following place searches are grouped together.
    private fun renewGoogleSessionToken() {
        googlePlacesProxyApi.sessionToken = UUID.randomUUID().toString()
    }

    fun searchGooglePlaces(searchTerm: String) {
        withState {
            // execute reports each request stage (loading, then success or failure) into
            // googlePlacesRequest.
            googlePlacesProxyApi.search(searchTerm).execute { copy(googlePlacesRequest = it) }
        }
    }

    fun searchBusinessApi(searchTerm: String) {
        withState {
            // Renewing here means Google searches after a business search start a new session.
            renewGoogleSessionToken()
            businessSearchApi.search(searchTerm).execute { copy(businessSearchRequest = it) }
        }
    }
}
