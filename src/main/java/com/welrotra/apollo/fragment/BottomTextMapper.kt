/*
 * Gives FeedItemCarouselRollupFragment.BottomText an Apollo ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BottomTextMapper : ResponseFieldMapper<FeedItemCarouselRollupFragment.BottomText> {
  /**
   * Holds no state; all reading from the given reader happens inside BottomText's invoke.
   */
  override fun map(responseReader: ResponseReader): FeedItemCarouselRollupFragment.BottomText =
      FeedItemCarouselRollupFragment.BottomText.invoke(responseReader)
}
