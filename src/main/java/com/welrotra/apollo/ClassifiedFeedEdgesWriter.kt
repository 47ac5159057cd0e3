/*
 * Serializes a list of edges by writing each Edge as an object through its own marshaller, in list
 * order.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.ClassifiedListingQuery.Edge

@Suppress("NAME_SHADOWING", "FunctionName")
internal object ClassifiedFeedEdgesWriter : Function2<List<Edge>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(edges: List<Edge>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items, and an empty list writes none either.
    if (edges != null) {
      for (_item in edges) {
        listItemWriter.writeObject(_item.marshaller())
      }
    }
  }
}
