/*
 * Provides an Apollo ResponseFieldMapper for FeedItemCarouselRollupFragment.Item.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<FeedItemCarouselRollupFragment.Item> {
  /**
   * The reader is forwarded to Item's invoke, and that result is returned unchanged.
   */
  override fun map(responseReader: ResponseReader): FeedItemCarouselRollupFragment.Item =
      FeedItemCarouselRollupFragment.Item.invoke(responseReader)
}
