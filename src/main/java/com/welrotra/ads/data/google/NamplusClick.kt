/*
 * Builds the reporting payload for a click: the shared fields go to the Namplus constructor, and
 * toMap writes them plus targetUrl into the inherited map and returns a copy of it.
 */
package com.welrotra.ads.data.google

import java.util.UUID

class NamplusClick(
  override val userId: Long?= null,
  override val adSessionId: UUID? = null,
  override val feedPosition: Int? = null,
  override val context: String? = null,
  override val analyticsPayload: String? = null,
  override val feedType: String? = null,
  override val timestamp: Long? = System.currentTimeMillis(),
  val targetUrl: String? = null) : Namplus(
  userId, adSessionId, feedPosition, context, analyticsPayload, feedType, timestamp
) {

  override fun toMap(): Map<String, Any?> {
    // Timestamp is written even when null, while every later field is added only when non-null, so
    // an absent value leaves no key.
    map["timestamp"] = timestamp
    feedPosition?.let {
      map["feed_position"] = it
    }
    context?.let {
      map["context"] = it
    }
    analyticsPayload?.let {
      map["analytics_payload"] = it
    }
    feedType?.let {
      map["feed_type"] = it
    }
    targetUrl?.let {
      map["target_url"] = it
    }
    return map.toMap()
  }
}
