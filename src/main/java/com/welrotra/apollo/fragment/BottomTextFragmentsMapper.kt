/*
 * Lets the nested BottomText.Fragments type be built through an Apollo ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BottomTextFragmentsMapper :
    ResponseFieldMapper<FeedItemCarouselRollupFragment.BottomText.Fragments> {
  /**
   * The reader is passed on unchanged to the type's own invoke, and the result is returned
   * unchanged.
   */
  override fun map(responseReader: ResponseReader):
      FeedItemCarouselRollupFragment.BottomText.Fragments =
          FeedItemCarouselRollupFragment.BottomText.Fragments.invoke(responseReader)
}
