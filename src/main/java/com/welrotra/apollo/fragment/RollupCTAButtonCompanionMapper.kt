/*
 * Implements ResponseFieldMapper for RollupCTAButton; map only delegates, so the reading rules
 * live in RollupCTAButton.invoke, and instances hold no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RollupCTAButtonCompanionMapper :
    ResponseFieldMapper<FeedItemCarouselRollupFragment.RollupCTAButton> {
  override fun map(responseReader: ResponseReader): FeedItemCarouselRollupFragment.RollupCTAButton
      = FeedItemCarouselRollupFragment.RollupCTAButton.invoke(responseReader)
}
