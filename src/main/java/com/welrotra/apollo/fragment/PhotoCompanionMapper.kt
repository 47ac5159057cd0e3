/*
 * Implements Apollo's ResponseFieldMapper for Photo by handing the ResponseReader straight to
 * Photo.invoke; the class has no fields, so every instance behaves the same.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PhotoCompanionMapper : ResponseFieldMapper<FeedItemCarouselRollupFragment.Photo> {
  override fun map(responseReader: ResponseReader): FeedItemCarouselRollupFragment.Photo =
      FeedItemCarouselRollupFragment.Photo.invoke(responseReader)
}
