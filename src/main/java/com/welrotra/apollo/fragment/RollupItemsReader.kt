/*
 * Turns one element of a list of rollup items into a RollupItem.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemsReader :
    Function1<ResponseReader.ListItemReader, FeedItemCarouselRollupFragment.RollupItem> {
  /**
   * The list item reader's readObject opens the element as an object, and RollupItemReader then
   * builds the RollupItem from that object's reader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader):
      FeedItemCarouselRollupFragment.RollupItem = reader.readObject<FeedItemCarouselRollupFragment.RollupItem>(RollupItemReader)
}
