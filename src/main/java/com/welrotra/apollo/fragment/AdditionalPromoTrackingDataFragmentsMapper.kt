/*
 * Wraps construction of FeedItemCarouselRollupFragment.AdditionalPromoTrackingData.Fragments in an
 * Apollo ResponseFieldMapper, for callers that take a mapper rather than a function.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AdditionalPromoTrackingDataFragmentsMapper :
    ResponseFieldMapper<FeedItemCarouselRollupFragment.AdditionalPromoTrackingData.Fragments> {
  /**
   * The class holds no fields, so one instance can be reused for any number of reads.
   */
  override fun map(responseReader: ResponseReader):
      FeedItemCarouselRollupFragment.AdditionalPromoTrackingData.Fragments =
          FeedItemCarouselRollupFragment.AdditionalPromoTrackingData.Fragments.invoke(responseReader)
}
