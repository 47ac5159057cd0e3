/*
 * Describes an ad request that returned no bid; userId and adSessionId go to TrackingRequest, and
 * toMap writes the other fields into the inherited map before returning a copy.
 */
package com.welrotra.ads.data.google

import java.util.UUID

data class NoBidResponse(
  val userId: Long? = null,
  val adSessionId: UUID? = null,
  val requestId: UUID? = null,
  val adUnitId: String? = null,
  val context: String? = null,
  val sponsor: String? = null,
  val category: String? = null,
  val contentType: String? = null,
  val prebid: Boolean? = false,
  val creativeId: String? = null,
  val lineItemId: String? = null,
  val orderId: String? = null,
  val advertiserId: String? = null,
  val demandSource: String? = "google_ads_manager"
  ) : TrackingRequest(userId, adSessionId) {

  override fun toMap(): Map<String, Any?> {
    // prebid and demand_source are always written, defaulting to false and google_ads_manager,
    // even when a caller passes null; each following key appears only for a non-null value.
    map["prebid"] = prebid
    map["demand_source"] = demandSource
    requestId?.let { map["request_id"] = it }
    adUnitId?.let { map["ad_unit_id"] = it }
    context?.let { map["context"] = it }
    sponsor?.let { map["sponsor"] = it }
    category?.let { map["category"] = it }
    contentType?.let { map["content_type"] = contentType }
    creativeId?.let { map["creative_id"] = it }
    lineItemId?.let { map["line_item_id"] = it }
    orderId?.let { map["order_id"] = it }
    advertiserId?.let { map["advertiser_id"] = it }
    return map.toMap()
  }
}
