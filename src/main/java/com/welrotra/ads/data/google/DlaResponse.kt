/*
 * Records a DLA response for tracking. toMap always writes prebid and timestamp, even when null,
 * adds data set id and context only when non-null, and returns a copy of the inherited map.
 */
package com.welrotra.ads.data.google

import java.util.UUID

data class DlaResponse(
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
    return super.map.toMap()
  }
}
