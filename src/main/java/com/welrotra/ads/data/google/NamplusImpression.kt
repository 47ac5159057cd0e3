/*
 * Impression event that only forwards its fields to Namplus; timestamp defaults to the system
 * clock at construction time, and no members are added.
 */
package com.welrotra.ads.data.google

import java.util.UUID

class NamplusImpression(
  override val userId: Long?= null,
  override val adSessionId: UUID? = null,
  override val feedPosition: Int? = null,
  override val context: String? = null,
  override val analyticsPayload: String? = null,
  override val feedType: String? = null,
  override val timestamp: Long? = System.currentTimeMillis()) : Namplus(
  userId, adSessionId, feedPosition, context, analyticsPayload, feedType, timestamp)
