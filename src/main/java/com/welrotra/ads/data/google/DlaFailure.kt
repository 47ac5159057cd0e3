/*
 * Records a failed DLA lookup for tracking. toMap always writes prebid and timestamp onto the map
 * inherited from TrackingRequest, adds data set id and context only when non-null, and returns a
 * read-only copy.
 */
package com.welrotra.ads.data.google

import java.util.UUID

data class DlaFailure(
  val userId: Long? = null,
  val adSessionId: UUID? = null,
  val dataSetId: String? = null,
  val context: String? = null,
  val prebid: Boolean? = false,
  val timestamp: Long? = System.currentTimeMillis()
) : TrackingRequest(userId, adSessionId) {
  override fun toMap(): Map<String, Any?> {
    super.map["prebid"] = prebid
    super.map["timestamp"] = timestamp
    dataSetId?.let {
      super.map["data_set_id"] = it
    }
    context?.let {
      super.map["context"] = it
    }
    prebid?.let {
      super.map["prebid"] = it
    }
    return super.map.toMap()
  }
}
