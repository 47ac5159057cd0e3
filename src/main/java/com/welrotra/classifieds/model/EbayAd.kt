/*
 * An eBay listing shown as a classified ad, whose tracking ID serves as the ad's id.
 */
package com.welrotra.classifieds.model

data class EbayAd(
  val trackingId: String,
  val ebayUrl: String,
  val imageUrl: String,
  val title: String,
  val price: String,
  val distance: String,
  val seller_username: String,
  val additional_image_urls: List<String>? = null
) : ClassifiedAd() {
  override fun id(): String = trackingId
}
