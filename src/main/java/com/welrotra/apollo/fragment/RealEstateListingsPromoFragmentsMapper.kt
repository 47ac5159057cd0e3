/*
 * Implements ResponseFieldMapper for the Fragments type nested in
 * FeedItemPromoFragment.RealEstateListingsPromo. Its map hands the reader to Fragments.invoke and
 * returns that result unchanged.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RealEstateListingsPromoFragmentsMapper : ResponseFieldMapper<FeedItemPromoFragment.RealEstateListingsPromo.Fragments> {
  override fun map(responseReader: ResponseReader): FeedItemPromoFragment.RealEstateListingsPromo.Fragments = FeedItemPromoFragment.RealEstateListingsPromo.Fragments.invoke(responseReader)
}
