/*
 * Implements ResponseFieldMapper for Photo.Fragments by forwarding the ResponseReader unchanged to
 * Photo.Fragments.invoke and returning its result; instances hold no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PhotoFragmentsCompanionMapper :
    ResponseFieldMapper<FeedItemCarouselRollupFragment.Photo.Fragments> {
  override fun map(responseReader: ResponseReader): FeedItemCarouselRollupFragment.Photo.Fragments
      = FeedItemCarouselRollupFragment.Photo.Fragments.invoke(responseReader)
}
