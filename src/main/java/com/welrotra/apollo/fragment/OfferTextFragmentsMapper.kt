/*
 * ResponseFieldMapper that builds OfferText.Fragments from a ResponseReader, leaving all field
 * reading to the Fragments constructor. It holds no fields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OfferTextFragmentsMapper : ResponseFieldMapper<AdCreativeImageNativeV2Fragment.OfferText.Fragments> {
  override fun map(responseReader: ResponseReader): AdCreativeImageNativeV2Fragment.OfferText.Fragments =
      AdCreativeImageNativeV2Fragment.OfferText.Fragments(responseReader)
}
