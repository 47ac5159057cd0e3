/*
 * Exposes the ResponseReader-based construction of
 * FeedItemCarouselRollupFragment.AdditionalPromoTrackingData as one stateless Function1 object, so
 * it can be passed wherever a reader-to-value function is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AdditionalPromoTrackingDataReader :
    Function1<ResponseReader, FeedItemCarouselRollupFragment.AdditionalPromoTrackingData> {
  override fun invoke(reader: ResponseReader):
      FeedItemCarouselRollupFragment.AdditionalPromoTrackingData =
      FeedItemCarouselRollupFragment.AdditionalPromoTrackingData.invoke(reader)
}
