/*
 * Turns a Classified into the ClassifiedOrAd subtype that its itemType calls for, and finds ads by
 * id in a mixed list.
 */
package com.welrotra.classifieds.model

/**
 *  Related listings can be Classifieds or Ads. Call to
 *  this method would convert to proper type
 */
fun Classified.toRelatedClassifiedOrAd(): ClassifiedOrAd {
  // An itemType value that matches no case falls back to ClassifiedItem, the same result as
  // ITEM_TYPE.
  return when (itemType) {
    Classified.EBAY_ITEM_TYPE -> {
      val ebayListing = ebayListing
      val itemTrackingId = itemTrackingId

      EbayAd(
          trackingId = itemTrackingId,
          ebayUrl = ebayListing.ebayUrl,
          imageUrl = ebayListing.imageUrl,
          title = ebayListing.title,
          price = ebayListing.price.formatted,
          distance = ebayListing.distance.formatted,
          seller_username = ebayListing.seller_username,
          additional_image_urls = ebayListing.additional_image_urls
      )
    }
    Classified.NAMPLUS_ITEM_TYPE -> {
      val namplusListing = this.namplusListing
      val classifiedsTargetingInfo = classifiedsTargetingInfo
      AsyncAd(
          targetingInfo = classifiedsTargetingInfo,
          namplusAd =
              NamplusAd(
                  trackingId = namplusListing.requestId ?: "",
                  clickthroughUrl = namplusListing.creative?.clickthroughUrl ?: "",
                  canvasImage = namplusListing.creative?.canvasImage ?: "",
                  title = namplusListing.creative?.headline ?: "",
                  price = namplusListing.creative?.price ?: "",
                  oldPrice = namplusListing.creative?.oldPrice ?: "",
                  advertiser = namplusListing.creative?.advertiserName ?: "",
                  advertiserLogo = namplusListing.creative?.advertiserLogo ?: "",
                  callToAction = namplusListing.creative?.callToAction,
                  bid = namplusListing.bid,
                  targetingInfo = classifiedsTargetingInfo
              )
      )
    }
    Classified.ITEM_TYPE -> {
      ClassifiedItem(this)
    }

    Classified.ITEM_AD_TYPE -> {
      // Only targeting info is set here; no ad content is attached.
      AsyncAd(targetingInfo = classifiedsTargetingInfo)
    }
    else -> ClassifiedItem(this)
  }
}

/** Find an ad with a given [itemId] in the given list, or null */
fun List<ClassifiedOrAd>.findAd(itemId: String): ClassifiedAd? {
  // Entries of other subtypes are ignored, and when ids repeat the earliest match wins.
  return filterIsInstance<ClassifiedAd>().firstOrNull { it.id() == itemId }
}
