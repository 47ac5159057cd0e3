/*
 * Lets Apollo map a ResponseReader into an OfferText by calling its constructor, and each map call
 * returns a fresh object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OfferTextMapper : ResponseFieldMapper<AdCreativeImageNativeV2Fragment.OfferText> {
  override fun map(responseReader: ResponseReader): AdCreativeImageNativeV2Fragment.OfferText =
      AdCreativeImageNativeV2Fragment.OfferText(responseReader)
}
