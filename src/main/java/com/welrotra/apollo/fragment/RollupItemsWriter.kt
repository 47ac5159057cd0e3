/*
 * Serializes a list of rollup items through a ListItemWriter, delegating each item's fields to
 * that item's own marshaller.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

private object RollupItemsWriter : Function2<List<FeedItemGridRollupFragment.RollupItem>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<FeedItemGridRollupFragment.RollupItem>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing and is not an error.
    if (list != null) {
      list.forEach { item ->
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
