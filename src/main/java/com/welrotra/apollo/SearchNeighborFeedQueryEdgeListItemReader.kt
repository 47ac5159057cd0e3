package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list element as a nested object parsed by SearchNeighborFeedQueryEdgeReader.
 */
internal object SearchNeighborFeedQueryEdgeListItemReader : (ResponseReader.ListItemReader) -> SearchNeighborFeedQuery.Edge {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchNeighborFeedQuery.Edge =
      reader.readObject(SearchNeighborFeedQueryEdgeReader)
}
