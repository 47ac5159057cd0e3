/*
 * Builds an ad response payload like AdRequest, but with no platform_name and fewer optional keys:
 * demand_source, prebid and timestamp are always written and the other keys only when non-null.
 */
package com.welrotra.ads.data.google

import java.util.UUID

data class AdResponse(
  val userId: Long? = null,
  val adSessionId: UUID? = null,
  val requestId: UUID? = null,
  val adUnitId: String? = null,
  val context: String? = null,
  val category: String? = null,
  val prebid: Boolean? = false,
  val demandSource: String? = "google_ads_manager",
  val timestamp: Long? = System.currentTimeMillis(),
) : TrackingRequest(userId, adSessionId) {
  override fun toMap(): Map<String, Any?> {
    super.map["demand_source"] = demandSource
    super.map["prebid"] = prebid
    super.map["timestamp"] = timestamp

    requestId?.let {
      super.map["request_id"] = it
    }
    adUnitId?.let {
      super.map["ad_unit_id"] = it
    }
    context?.let {
      super.map["context"] = it
    }
    category?.let {
      super.map["category"] = it
    }
    // Returns a copy of the inherited map that later writes to it don't change.
    return super.map.toMap()
  }
}
