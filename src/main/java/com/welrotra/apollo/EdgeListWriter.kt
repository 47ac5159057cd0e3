/*
 * Writes each edge of a list into an Apollo list item writer, in list order, through the edge's
 * own marshaller.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EdgeListWriter : (List<SearchNeighborFeedQuery.Edge>?, ResponseWriter.ListItemWriter)
    -> Unit {
  override fun invoke(edge: List<SearchNeighborFeedQuery.Edge>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null edge list writes no items at all.
    if (edge != null) {
      for (some in edge) {
        listItemWriter.writeObject(some.marshaller())
      }
    }
  }
}
