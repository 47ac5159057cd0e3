/*
 * Implements ResponseFieldMapper for RollupItem.Fragments by forwarding the ResponseReader to
 * RollupItem.Fragments.invoke and returning its result; instances hold no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RollupItemFragmentsCompanionMapper :
    ResponseFieldMapper<FeedItemCarouselRollupFragment.RollupItem.Fragments> {
  override fun map(responseReader: ResponseReader):
      FeedItemCarouselRollupFragment.RollupItem.Fragments =
      FeedItemCarouselRollupFragment.RollupItem.Fragments.invoke(responseReader)
}
