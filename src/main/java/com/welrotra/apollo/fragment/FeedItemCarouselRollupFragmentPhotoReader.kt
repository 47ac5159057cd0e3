/*
 * Exposes the reader-based factory of FeedItemCarouselRollupFragment.Photo as a stateless function
 * object that can be passed as a reader lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FeedItemCarouselRollupFragmentPhotoReader : Function1<ResponseReader, FeedItemCarouselRollupFragment.Photo> {
  override fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment.Photo =
      FeedItemCarouselRollupFragment.Photo.invoke(reader)
}
