/*
 * Named string constants for offers-post tracking keys and surfaces; each is a plain val, so
 * callers read it through the object's getter.
 */
package com.welrotra.offers.analytic

object OffersPostTrackingParameters {
  val EXTRA_DATA = "extra_data"
  val NUM_CLAIMED = "num_claimed"
  val OFFERS_POST_DETAIL = "offers_post_detail"
  val OFFERS_NEWSFEED = "offers_nf"
  val OFFERS_NEWSFEED_IMAGE_CARD = "offers_nf_image_card"
  val OFFERS_NEWSFEED_SOCIAL_PROOF = "offers_nf_social_proof"
  val OFFERS_PROMO = "promo"
  val OFFER = "offer"
  val ROLLUP = "rollup"
}
