/*
 * Singleton Function1 that reads a FeedItemCarouselRollupFragment.Text1 by forwarding the
 * ResponseReader to Text1.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object Text1Reader : Function1<ResponseReader, FeedItemCarouselRollupFragment.Text1> {
  override fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment.Text1 =
      FeedItemCarouselRollupFragment.Text1.invoke(reader)
}
