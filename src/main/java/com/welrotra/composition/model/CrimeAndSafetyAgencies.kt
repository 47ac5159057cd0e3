package com.welrotra.composition.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Data related to law enforcement agencies.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CrimeAndSafetyAgencies(
    @Json(name = "agencies")
    val agencies: List<CrimeAndSafetyAgency> = emptyList(),
) : Parcelable
