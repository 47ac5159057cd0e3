/*
 * Wraps BottomText.invoke in a stateless Function1 object, so callers can pass it as a
 * reader-to-value function.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BottomTextReader : Function1<ResponseReader,
    FeedItemCarouselRollupFragment.BottomText> {
  override fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment.BottomText =
      FeedItemCarouselRollupFragment.BottomText.invoke(reader)
}
