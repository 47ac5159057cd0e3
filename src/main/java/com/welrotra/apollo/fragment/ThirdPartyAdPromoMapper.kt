/*
 * Adapts FeedItemPromoFragment.ThirdPartyAdPromo to ResponseFieldMapper. Its map forwards the
 * reader to that type's invoke and adds no reading of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ThirdPartyAdPromoMapper : ResponseFieldMapper<FeedItemPromoFragment.ThirdPartyAdPromo> {
  override fun map(responseReader: ResponseReader): FeedItemPromoFragment.ThirdPartyAdPromo = FeedItemPromoFragment.ThirdPartyAdPromo.invoke(responseReader)
}
