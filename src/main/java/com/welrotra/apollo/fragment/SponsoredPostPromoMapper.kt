/*
 * Adapts FeedItemPromoFragment.SponsoredPostPromo to ResponseFieldMapper. Its map forwards the
 * reader to that type's invoke and returns the parsed object as is.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SponsoredPostPromoMapper : ResponseFieldMapper<FeedItemPromoFragment.SponsoredPostPromo> {
  override fun map(responseReader: ResponseReader): FeedItemPromoFragment.SponsoredPostPromo =
      FeedItemPromoFragment.SponsoredPostPromo.invoke(responseReader)
}
