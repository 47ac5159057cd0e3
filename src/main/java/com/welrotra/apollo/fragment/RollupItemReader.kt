/*
 * Reads a single FeedItemCarouselRollupFragment.RollupItem from an object reader;
 * RollupItemsReader passes it for each list element.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemReader :
    Function1<ResponseReader, FeedItemCarouselRollupFragment.RollupItem> {
  override fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment.RollupItem =
      FeedItemCarouselRollupFragment.RollupItem.invoke(reader)
}
