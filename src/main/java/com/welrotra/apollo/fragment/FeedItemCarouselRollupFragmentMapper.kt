/*
 * Builds the top-level FeedItemCarouselRollupFragment through an Apollo ResponseFieldMapper by
 * calling the fragment's own invoke with the reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeedItemCarouselRollupFragmentMapper : ResponseFieldMapper<FeedItemCarouselRollupFragment> {
  /**
   * Because this class holds no fields, instances are interchangeable.
   */
  override fun map(responseReader: ResponseReader): FeedItemCarouselRollupFragment =
      FeedItemCarouselRollupFragment.invoke(responseReader)
}
