/*
 * Builds the key-value payload for an ad request: toMap writes fields into the map inherited from
 * TrackingRequest, which gets userId and adSessionId, and returns a read-only copy. Four keys are
 * always written and the rest only when their value is non-null.
 */
package com.welrotra.ads.data.google

import java.util.UUID

data class AdRequest(
  val userId: Long? = null,
  val adSessionId: UUID? = null,
  val requestId: UUID? = null,
  val adUnitId: String? = null,
  val demandSource: String? = "google_ads_manager",
  val feedPosition: Int? = null,
  val intendedSlot: Int? = null,
  val userProfileId: Long? = null,
  val context: String? = null,
  val targetingData: TargetingData? = null,
  val category: String? = null,
  val prebid: Boolean? = false,
  val ppid: String? = null,
  val correlator: String? = null,
  val timestamp: Long? = System.currentTimeMillis(),
) : TrackingRequest(userId, adSessionId) {
  override fun toMap(): Map<String, Any?> {
    // demand_source, prebid and timestamp are written even when null, so those keys can appear
    // with a null value; timestamp defaults to construction time, not call time.
    super.map["demand_source"] = demandSource
    super.map["prebid"] = prebid
    super.map["timestamp"] = timestamp
    super.map["platform_name"] = "android"

    requestId?.let {
      super.map["request_id"] = it
    }
    adUnitId?.let {
      super.map["ad_unit_id"] = it
    }
    feedPosition?.let {
      super.map["feed_position"] = it
    }
    intendedSlot?.let {
      super.map["intended_slot"] = it
    }
    // The whole TargetingData object goes under kv_data as one value.
    targetingData?.let { targetingData ->
      super.map["kv_data"] = targetingData
    }
    context?.let {
      super.map["context"] = it
    }
    category?.let {
      super.map["category"] = it
    }
    ppid?.let {
      super.map["ppid"] = it
    }
    correlator?.let {
      super.map["correlator"] = it
    }

    // Each call writes into the same inherited map.
    return super.map.toMap()
  }
}
