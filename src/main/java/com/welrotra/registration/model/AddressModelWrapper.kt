package com.welrotra.registration.model

import com.welrotra.nux.model.AddressModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The addresses of a postal code, and the words to leave out when matching what the user types.
 */
@JsonClass(generateAdapter = true)
data class AddressModelWrapper(
    @Json(name = "addresses") val addresses: List<AddressModel>? = null,
    @Json(name = "stop_words") val stopWords: List<String>? = null
)
