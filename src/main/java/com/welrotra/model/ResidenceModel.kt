/*
 * Holds one residence's address parts and centroid, with every field defaulted; @Json maps three
 * snake_case JSON keys to camelCase properties.
 */
package com.welrotra.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResidenceModel (
	val id: Long? = null,
	val city: String? = null,
	val route: String? = null,
	val state: String? = null,
	val address: String? = null,
	@Json(name = "unit_number")
	val unitNumber : String? = null,
	val centroid: CentroidModel = CentroidModel(),
	@Json(name = "short_address_no_unit")
	val shortAddressNoUnit : String? = null,
	@Json(name = "short_address")
	val shortAddress : String? = null
)
