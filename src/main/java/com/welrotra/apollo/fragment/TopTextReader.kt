/*
 * Singleton Function1 that reads a FeedItemCarouselRollupFragment.TopText by forwarding the
 * ResponseReader to TopText.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TopTextReader : Function1<ResponseReader, FeedItemCarouselRollupFragment.TopText> {
  override fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment.TopText =
      FeedItemCarouselRollupFragment.TopText.invoke(reader)
}
