package com.welrotra.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A business page that a member adds, sent to the pages endpoint.
 */
@JsonClass(generateAdapter = true)
data class MemberAddedBusiness(
  @Json(name = "is_individual_page_type") val isIndividualPageType: Boolean = false,
  @Json(name = "is_owner") val isOwner: Boolean = false,
  @Json(name = "create_anyway") val createAnyway: Boolean = false,
  @Json(name = "name") val name: String? = null,
  @Json(name = "first_name") val firstName: String? = null,
  @Json(name = "last_name") val lastName: String? = null,
  @Json(name = "phone") val phone: String? = null,
  @Json(name = "full_address") val fullAddress: String? = null,
  @Json(name = "street") val street: String? = null,
  @Json(name = "city") val city: String? = null,
  @Json(name = "state") val state: String? = null,
  @Json(name = "zipcode") val zipcode: String? = null,
  @Json(name = "url") val url: String? = null,
  @Json(name = "email") val email: String? = null
)
