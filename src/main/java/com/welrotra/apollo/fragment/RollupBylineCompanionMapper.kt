/*
 * Implements ResponseFieldMapper for RollupByline by forwarding the ResponseReader to
 * RollupByline.invoke; the class keeps no fields, so any instance behaves the same.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RollupBylineCompanionMapper :
    ResponseFieldMapper<FeedItemCarouselRollupFragment.RollupByline> {
  override fun map(responseReader: ResponseReader): FeedItemCarouselRollupFragment.RollupByline =
      FeedItemCarouselRollupFragment.RollupByline.invoke(responseReader)
}
