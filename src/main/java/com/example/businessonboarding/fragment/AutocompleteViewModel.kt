/*
 * Drives Google Places address autocomplete through a repository and publishes the results into
 * AutocompleteState. updateAutocompleteSuggestions fetches predictions for typed text and stores
 * them, ignoring replies that a newer request has superseded. fetchPlaceFromPlaceId then loads the
 * formatted address and address components for a chosen prediction, and clearSuggestion removes
 * that loaded place again. Failures are only logged and leave the state unchanged.
 */
package com.example.businessonboarding.fragment

import android.content.Context
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.example.businessonboarding.dagger.BusinessOnboardingComponent
import com.example.businessonboarding.repository.AutocompleteRepository
import com.google.android.libraries.places.api.model.Place
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel

class AutocompleteViewModel(
    private val initialState: AutocompleteState,
    private val autocompleteRepository: AutocompleteRepository
) : MvRxViewModel<AutocompleteState>(initialState = initialState) {

    /**
     * Counts autocomplete calls. Predictions are applied only when they belong to the most
     * recently issued request.
     */
    private var autocompleteRequestId = 0

    fun clearSuggestion() = withState {
        setState {
            copy(
                retrievedGooglePlace = null
            )
        }
    }

    fun updateAutocompleteSuggestions(query: String, ctx: Context) {
        // Each call takes a fresh id, so replies that arrive out of order are dropped. For
        // example, "ab" gets 1 and "abc" gets 2; a late reply for 1 fails the check against 2 and
        // is ignored. Failures are logged whatever their id.
        val requestId = ++autocompleteRequestId
        autocompleteRepository.fetchAutocomplete(query, ctx)
            .addOnSuccessListener { response ->
                if (requestId != autocompleteRequestId) return@addOnSuccessListener
                withState {
                    setState {
                        copy(
                            firstLineList = response.autocompletePredictions
                        )
                    }
                }
            }.addOnFailureListener { e ->
                logger.e(e, String.format("Failed to retrieve autocomplete predictions from Google Places. Address: %s", query))
            }
    }

    fun fetchPlaceFromPlaceId(placeId: String, ctx: Context) {
        // Only these two fields are requested, so other fields of the returned Place are not
        // populated.
        autocompleteRepository.fetchPlaceFromId(placeId, listOf(Place.Field.FORMATTED_ADDRESS, Place.Field.ADDRESS_COMPONENTS), ctx)
            .addOnSuccessListener { response ->
                autocompleteRepository.resetToken()

                // The repository token is reset only after a successful lookup and before the
                // place is published; a failed lookup leaves it untouched.
                withState {
                    setState {
                        copy(
                            retrievedGooglePlace = response.place
                        )
                    }

                }
            }.addOnFailureListener { e ->
                logger.e(e, String.format("Failed to retrieve address components for place id %s", placeId))
            }
    }

    companion object : MvRxViewModelFactory<AutocompleteViewModel, AutocompleteState> {

        override fun create(viewModelContext: ViewModelContext, state: AutocompleteState): AutocompleteViewModel? {
            CoreInjectorProvider.injector()
            BusinessOnboardingComponent.injector()

            // A new repository is constructed directly for each view model.
            return AutocompleteViewModel(state, AutocompleteRepository())
        }
    }
}
