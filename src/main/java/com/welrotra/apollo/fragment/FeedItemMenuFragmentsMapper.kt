/*
 * Adapts the Fragments type nested in FeedItemCarouselRollupFragment.FeedItemMenu to Apollo's
 * ResponseFieldMapper interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeedItemMenuFragmentsMapper :
    ResponseFieldMapper<FeedItemCarouselRollupFragment.FeedItemMenu.Fragments> {
  /**
   * Nothing is read here; the reader is handed as is to FeedItemMenu.Fragments' invoke, which
   * produces the result.
   */
  override fun map(responseReader: ResponseReader):
      FeedItemCarouselRollupFragment.FeedItemMenu.Fragments =
          FeedItemCarouselRollupFragment.FeedItemMenu.Fragments.invoke(responseReader)
}
