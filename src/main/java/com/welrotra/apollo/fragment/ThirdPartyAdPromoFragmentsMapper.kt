/*
 * Implements ResponseFieldMapper for FeedItemPromoFragment.ThirdPartyAdPromo.Fragments. Its map
 * hands the reader to Fragments.invoke and returns that result unchanged.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ThirdPartyAdPromoFragmentsMapper : ResponseFieldMapper<FeedItemPromoFragment.ThirdPartyAdPromo.Fragments> {
  override fun map(responseReader: ResponseReader): FeedItemPromoFragment.ThirdPartyAdPromo.Fragments =
      FeedItemPromoFragment.ThirdPartyAdPromo.Fragments.invoke(responseReader)
}
