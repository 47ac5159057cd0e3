package com.welrotra.nuxReskin.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Representation of Social Error Response user during registration
 */
@JsonClass(generateAdapter = true)
data class SocialRegistrationErrorResponse(
  @Json(name = "nwa_id") val nwaId: Long = 0,
  @Json(name = "error_code") val errorCode: Int = 0,
  @Json(name = "validated_data") val validatedData: ValidatedData? = null
)
