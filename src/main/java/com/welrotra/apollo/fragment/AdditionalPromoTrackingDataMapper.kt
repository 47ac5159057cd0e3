/*
 * Exposes reading of FeedItemCarouselRollupFragment.AdditionalPromoTrackingData as an Apollo
 * ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AdditionalPromoTrackingDataMapper : ResponseFieldMapper<FeedItemCarouselRollupFragment.AdditionalPromoTrackingData> {
  /**
   * The reader goes straight to that type's invoke, so which fields are read, and in what order,
   * is decided there.
   */
  override fun map(responseReader: ResponseReader):
      FeedItemCarouselRollupFragment.AdditionalPromoTrackingData =
          FeedItemCarouselRollupFragment.AdditionalPromoTrackingData.invoke(responseReader)
}
