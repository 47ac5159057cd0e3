/*
 * Wraps building FeedItemCarouselRollupFragment.FeedItemMenu in an Apollo ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeedItemMenuMapper : ResponseFieldMapper<FeedItemCarouselRollupFragment.FeedItemMenu> {
  /**
   * Delegates wholly to FeedItemMenu's invoke, so this mapper and FeedItemMenuReader yield the
   * same result.
   */
  override fun map(responseReader: ResponseReader): FeedItemCarouselRollupFragment.FeedItemMenu =
      FeedItemCarouselRollupFragment.FeedItemMenu.invoke(responseReader)
}
