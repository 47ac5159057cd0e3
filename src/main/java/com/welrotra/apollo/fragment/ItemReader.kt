/*
 * Singleton Function1 that builds a FeedItemCarouselRollupFragment.Item by forwarding the given
 * ResponseReader to Item.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemReader : Function1<ResponseReader, FeedItemCarouselRollupFragment.Item> {
  override fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment.Item =
      FeedItemCarouselRollupFragment.Item.invoke(reader)
}
