/*
 * Implements ResponseFieldMapper for FeedItemPromoFragment.SponsoredPostPromo.Fragments. Its map
 * passes the reader straight to Fragments.invoke and does no reading itself.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SponsoredPostPromoFragmentsMapper : ResponseFieldMapper<FeedItemPromoFragment.SponsoredPostPromo.Fragments> {
  override fun map(responseReader: ResponseReader): FeedItemPromoFragment.SponsoredPostPromo.Fragments =
      FeedItemPromoFragment.SponsoredPostPromo.Fragments.invoke(responseReader)
}
