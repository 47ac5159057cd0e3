/*
 * Story attachment data; title and image are optional, while tracking and expiry status are
 * required.
 */
package com.welrotra.feedmodel

data class StoryAttachmentModel(
  val title: String?,
  val image: String?,
  val trackingData: TrackingDataModel,
  val offerExpiringStatus: OfferExpiringStatusModel,
)
