package com.welrotra.registration.model

import com.welrotra.nuxReskin.model.ValidatedData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Result of checking a first and last name; a rejected name carries its error code under
 * validated_data.name.
 */
@JsonClass(generateAdapter = true)
data class NameValidationResponse(
    @Json(name = "validated_data") val validatedData: ValidatedData? = null
)
