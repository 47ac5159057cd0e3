/*
 * Serializes a list of RollupItem values into a response list writer, writing one object per
 * element in list order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RollupItemListWriter :
    (List<FeedItemCarouselRollupFragment.RollupItem>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
      list: List<FeedItemCarouselRollupFragment.RollupItem>?,
      listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes no items.
    if (list != null) {
      for (element in list) {
        listItemWriter.writeObject(element.marshaller())
      }
    }
  }
}
