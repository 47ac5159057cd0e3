/*
 * Lets code that expects a ResponseFieldMapper parse
 * FeedItemPromoFragment.RealEstateListingsPromo. Its map only forwards the reader to that type's
 * invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RealEstateListingsPromoMapper : ResponseFieldMapper<FeedItemPromoFragment.RealEstateListingsPromo> {
  override fun map(responseReader: ResponseReader): FeedItemPromoFragment.RealEstateListingsPromo = FeedItemPromoFragment.RealEstateListingsPromo.invoke(responseReader)
}
