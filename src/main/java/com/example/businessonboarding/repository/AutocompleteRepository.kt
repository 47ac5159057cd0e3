/*
 * Uses a Places SDK client to fetch address autocomplete predictions and place details, and
 * returns each as a Task. The client is created lazily from the Context passed to the first fetch.
 * That setup also creates the request builder with a fresh session token, and the builder is
 * reused for every later query until resetToken replaces it.
 */
package com.example.businessonboarding.repository

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

class AutocompleteRepository {
    /**
     * Stays null until the first fetch and is never replaced afterwards, so later Context
     * arguments are ignored.
     */
    private var placesClient: PlacesClient? = null
    /**
     * Must be set before fetchAutocomplete builds a request. First-time client setup ensures this
     * by calling resetToken.
     */
    private lateinit var autocompleteRequestBuilder: FindAutocompletePredictionsRequest.Builder

    private fun setUpGoogleApiClient(context: Context) {
        placesClient = Places.createClient(context)
        resetToken()
    }

    /**
     * Replaces the shared builder, so every query after this call carries the new session token
     * and the address filter.
     */
    fun resetToken() {
        val token = AutocompleteSessionToken.newInstance()
        autocompleteRequestBuilder = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(token)
            // Limits predictions to addresses
            .setTypesFilter(listOf(PlaceTypes.ADDRESS))
    }

    fun fetchPlaceFromId(
        placeId: String,
        requestedFields: List<Place.Field>,
        context: Context): Task<FetchPlaceResponse> {
        if (placesClient == null) {
            setUpGoogleApiClient(context)
        }
        // The returned place carries only the fields listed in requestedFields.
        val request = FetchPlaceRequest.newInstance(placeId, requestedFields)
        return placesClient!!.fetchPlace(request)
    }

    fun fetchAutocomplete(
        query: String,
        context: Context): Task<FindAutocompletePredictionsResponse> {
        if (placesClient == null) {
            setUpGoogleApiClient(context)
        }
        // Construct place query with new text, and fetch
        val request = this.autocompleteRequestBuilder
            .setQuery(query)
            .build()
        // setQuery mutates the shared builder, so each request carries the current token and
        // filter plus only the latest query text.
        return placesClient!!.findAutocompletePredictions(request)
    }
}
