/*
 * Implements ResponseFieldMapper for PromoTrackingData.Fragments; map passes the ResponseReader
 * unchanged to PromoTrackingData.Fragments.invoke and returns the result without any checks of its
 * own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PromoTrackingDataFragmentsCompanionMapper :
    ResponseFieldMapper<FeedItemCarouselRollupFragment.PromoTrackingData.Fragments> {
  override fun map(responseReader: ResponseReader):
      FeedItemCarouselRollupFragment.PromoTrackingData.Fragments =
      FeedItemCarouselRollupFragment.PromoTrackingData.Fragments.invoke(responseReader)
}
