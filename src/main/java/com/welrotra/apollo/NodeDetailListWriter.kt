/*
 * Writes each detail of a list into an Apollo list item writer, in list order, through the
 * detail's own marshaller.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NodeDetailListWriter : (List<SearchNeighborFeedQuery.Detail>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
    detail: List<SearchNeighborFeedQuery.Detail>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null detail list adds nothing to the writer.
    if (detail != null) {
      for (some in detail) {
        listItemWriter.writeObject(some.marshaller())
      }
    }
  }
}
