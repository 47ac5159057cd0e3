/*
 * Implements ResponseFieldMapper for RollupCTAButton.Fragments by forwarding the ResponseReader to
 * RollupCTAButton.Fragments.invoke; it adds no reading logic of its own and keeps no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RollupCTAButtonFragmentsCompanionMapper :
    ResponseFieldMapper<FeedItemCarouselRollupFragment.RollupCTAButton.Fragments> {
  override fun map(responseReader: ResponseReader):
      FeedItemCarouselRollupFragment.RollupCTAButton.Fragments =
      FeedItemCarouselRollupFragment.RollupCTAButton.Fragments.invoke(responseReader)
}
