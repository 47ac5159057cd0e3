/*
 * MvRx state for address autocomplete: the latest prediction list and the place details fetched
 * for a selected prediction.
 */
package com.example.businessonboarding.fragment

import com.airbnb.mvrx.MvRxState
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

data class AutocompleteState(
    val firstLineList: List<AutocompletePrediction>? = emptyList(),
    val retrievedGooglePlace: Place? = null
) : MvRxState
