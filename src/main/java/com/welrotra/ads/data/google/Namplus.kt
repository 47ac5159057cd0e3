/*
 * Base payload for Namplus tracking. toMap always sets timestamp, even when null, and adds feed
 * position, context, analytics payload and feed type only when non-null. The fields are open, so
 * toMap reads any subclass override.
 */
package com.welrotra.ads.data.google

import java.util.UUID

abstract class Namplus(
  open val userId: Long? = null,
  open val adSessionId: UUID? = null,
  open val feedPosition: Int? = null,
  open val context: String? = null,
  open val analyticsPayload: String? = null,
  open val feedType: String? = null,
  open val timestamp: Long? = System.currentTimeMillis()
) : TrackingRequest(userId, adSessionId) {
  override fun toMap(): Map<String, Any?> {
    super.map["timestamp"] = timestamp
    feedPosition?.let {
      super.map["feed_position"] = it
    }
    context?.let {
      super.map["context"] = it
    }
    analyticsPayload?.let {
      super.map["analytics_payload"] = it
    }
    feedType?.let {
      super.map["feed_type"] = it
    }
    return super.map.toMap()
  }
}
