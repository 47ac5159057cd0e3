/*
 * Implements ResponseFieldMapper for FeedItemPromoFragment.StaticPromoA.Fragments. Its map
 * delegates all reading to Fragments.invoke and returns that result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StaticPromoAFragmentsMapper : ResponseFieldMapper<FeedItemPromoFragment.StaticPromoA.Fragments> {
  override fun map(responseReader: ResponseReader): FeedItemPromoFragment.StaticPromoA.Fragments = FeedItemPromoFragment.StaticPromoA.Fragments.invoke(responseReader)
}
