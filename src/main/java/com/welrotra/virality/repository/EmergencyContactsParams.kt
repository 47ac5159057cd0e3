/*
 * Immutable Moshi-mapped request body whose four properties are read and written under snake_case
 * JSON keys such as init_source and profile_ids.
 */
package com.welrotra.virality.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyContactsParams(
    @Json(name = "version") val version: Int,
    @Json(name = "init_source") val initSource: String,
    @Json(name = "profile_ids") val profileIds: List<Long>,
    @Json(name = "email_addresses") val emailAddresses: List<String>
)
