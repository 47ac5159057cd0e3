/*
 * Implements ResponseFieldMapper for RollupCTA by passing the ResponseReader to RollupCTA.invoke
 * and returning its result; the class holds no fields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RollupCTACompanionMapper :
    ResponseFieldMapper<FeedItemCarouselRollupFragment.RollupCTA> {
  override fun map(responseReader: ResponseReader): FeedItemCarouselRollupFragment.RollupCTA =
      FeedItemCarouselRollupFragment.RollupCTA.invoke(responseReader)
}
