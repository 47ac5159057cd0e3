/*
 * Writes each search result view of a list into an Apollo list item writer, keeping list order,
 * through each view's own marshaller.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchResultViewListWriter : (List<SearchNeighborFeedQuery.SearchResultView>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
    some: List<SearchNeighborFeedQuery.SearchResultView>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list is skipped, so no items are written for it.
    if (some != null) {
      for (item in some) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
