/*
 * Turns a click-to-call call-to-action click into a tracking map; the profile and session ids go
 * to the TrackingRequest constructor and, when non-null, also into the map that toMap fills.
 */
package com.welrotra.ads.data.google

import java.util.UUID

data class ClickToCallCTAClick(
  val creativeId: String? = null,
  val lineItemId: String? = null,
  val advertiserId: String? = null,
  val requestId: UUID? = null,
  val adSessionId: UUID? = null,
  val userProfileId: Long? = null,
  val intendedSlot: Int? = null,
  val sponsor: String? = null,
  val context: String? = null
) : TrackingRequest(userProfileId, adSessionId) {
  /**
   * Each field is written only when non-null, so a null field leaves its key absent rather than
   * mapped to null.
   */
  override fun toMap(): Map<String, Any?> {
    creativeId?.let {
      map["creative_id"] = it
    }
    lineItemId?.let {
      map["line_item_id"] = it
    }
    advertiserId?.let {
      map["advertiser_id"] = it
    }
    requestId?.let {
      map["request_id"] = it
    }
    adSessionId?.let {
      map["ad_session_id"] = it
    }
    userProfileId?.let {
      map["user_profile_id"] = it
    }
    intendedSlot?.let {
      map["intended_slot"] = it
    }
    sponsor?.let {
      map["sponsor"] = it
    }
    context?.let {
      map["context"] = it
    }

    // Returns a copy, so later writes to the inherited map do not change it.
    return map.toMap()
  }
}
