/*
 * Holds one classified listing as an immutable value, with author, status, audience, topic, photos
 * and prices kept as nullable strings beside a separate currency.
 */
package com.welrotra.classifieds.model

import com.welrotra.audience.AudienceTypeModel
import com.welrotra.author.AuthorModel
import com.welrotra.media.Image
import java.util.Date

/**
 * As a data class, equality and copy() cover every field; only charity and donationPercentage have
 * defaults (null), so callers may leave them out.
 */
data class ClassifiedModel(
  val id: String,
  val contentTimestampText: String,
  val author: AuthorModel,
  val flagged: Boolean,
  val saved: Boolean,
  val mutable: Boolean,
  val creationDate: Date,
  val audienceType: AudienceTypeModel,
  val status: ClassifiedStatus,
  val distance: Float?,
  val currency: String,
  val originalPrice: String?,
  val price: String?,
  val nextDiscountedPrice: String?,
  val version: Int,
  val title: String,
  val description: String,
  val topic: TopicModel?,
  val photos: List<Image>,
  val numInterested: Int,
  val shareText: String,
  val charity: Charity? = null,
  val donationPercentage: Int? = null
)
