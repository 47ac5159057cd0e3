/*
 * Reads one list element as a SearchQuery.Edge by delegating the element's object to
 * SearchResultItemsEdgeReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object SearchResultItemsEdgeItemReader : Function1<ListItemReader,
    SearchQuery.Edge> {
  override fun invoke(reader: ListItemReader) =
      reader.readObject(SearchResultItemsEdgeReader)
}
