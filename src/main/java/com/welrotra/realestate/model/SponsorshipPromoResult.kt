/*
 * Models a sponsorship promo whose five required properties bind to snake_case JSON keys, with its
 * context held as a nested object.
 */
package com.welrotra.realestate.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SponsorshipPromoResult(
  @Json(name = "impression_ticket")
  val impressionTicket: String,

  @Json(name = "id")
  val id: Int,

  @Json(name = "campaign_id")
  val campaignId: Int,

  @Json(name = "template")
  val template: Int,

  @Json(name = "context")
  val context: SponsorshipPromoContextResult
)
