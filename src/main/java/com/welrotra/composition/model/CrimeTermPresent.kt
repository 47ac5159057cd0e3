package com.welrotra.composition.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A data model that represents whether a crime term is present */
@JsonClass(generateAdapter = true)
data class CrimeTermPresent(
    @Json(name = "term_present") val isTermPresent: Boolean = false
)
