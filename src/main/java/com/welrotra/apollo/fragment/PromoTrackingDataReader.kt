/*
 * A singleton function that builds FeedItemCarouselRollupFragment.PromoTrackingData from a
 * ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromoTrackingDataReader :
    Function1<ResponseReader, FeedItemCarouselRollupFragment.PromoTrackingData> {
  /**
   * Keeps no state, and the reader is handed directly to the type's invoke.
   */
  override fun invoke(reader: ResponseReader):
      FeedItemCarouselRollupFragment.PromoTrackingData = FeedItemCarouselRollupFragment.PromoTrackingData.invoke(reader)
}
