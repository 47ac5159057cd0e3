/*
 * Stand-in for the Google Places SDK's models (not the real SDK), with only the members that the
 * app calls: a place's address and its parts, and the predictions of an address lookup.
 */
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import java.util.UUID

class Place(val formattedAddress: String?, val addressComponents: AddressComponents?) {
    enum class Field { ADDRESS_COMPONENTS, FORMATTED_ADDRESS }
}

class AddressComponent(val name: String, val shortName: String?, val types: List<String>)

class AddressComponents(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components
}

class AutocompletePrediction(val placeId: String, private val primaryText: String, private val secondaryText: String) {
    fun getPrimaryText(style: CharacterStyle?) = SpannableString(primaryText)
    fun getSecondaryText(style: CharacterStyle?) = SpannableString(secondaryText)
}

class AutocompleteSessionToken private constructor(val id: String) {
    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}

object PlaceTypes {
    const val ADDRESS = "address"
}
