/*
 * Lets a ResponseFieldMapper consumer parse FeedItemPromoFragment.StaticPromoA. Its map only
 * forwards the reader to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StaticPromoAMapper : ResponseFieldMapper<FeedItemPromoFragment.StaticPromoA> {
  override fun map(responseReader: ResponseReader): FeedItemPromoFragment.StaticPromoA = FeedItemPromoFragment.StaticPromoA.invoke(responseReader)
}
