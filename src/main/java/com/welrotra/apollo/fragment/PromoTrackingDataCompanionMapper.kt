/*
 * Implements ResponseFieldMapper for PromoTrackingData; map does no parsing itself and returns
 * whatever PromoTrackingData.invoke builds from the reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PromoTrackingDataCompanionMapper :
    ResponseFieldMapper<FeedItemCarouselRollupFragment.PromoTrackingData> {
  override fun map(responseReader: ResponseReader): FeedItemCarouselRollupFragment.PromoTrackingData
      = FeedItemCarouselRollupFragment.PromoTrackingData.invoke(responseReader)
}
