/*
 * Holds one carousel ad item's display text, image, link and default-item flag.
 */
package com.welrotra.thirdparty

/**
 * Each text field defaults to an empty string but still accepts null.
 */
data class CarouselAdItem(
  val creativeId: String? = "",
  val offerText: String? = "",
  val ctaText: String? = "",
  val imageUrl: String? = "",
  val clickThroughUrl: String? = "",
  val isDefaultItem: Boolean = false
)
