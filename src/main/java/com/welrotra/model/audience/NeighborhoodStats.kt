/*
 * Holds three counters read from snake_case JSON keys, each defaulting to 0 when its key is
 * missing from the input.
 */
package com.welrotra.model.audience

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NeighborhoodStats(

  @Json(name = "verified_member_count")
  val verifiedMemberCount: Int = 0,

  @Json(name = "required_member_count")
  val requiredMemberCount: Int = 0,

  @Json(name = "trial_days_remaining")
  val trialDaysRemaining: Int = 0
)
