/*
 * Writes a list of edges into a response list, one object for each edge.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchResultItemsEdgesWriter :
  Function2<List<SearchBusinessFeedQuery.Edge>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchBusinessFeedQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items, and each edge is written through its own marshaller in list
    // order.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
