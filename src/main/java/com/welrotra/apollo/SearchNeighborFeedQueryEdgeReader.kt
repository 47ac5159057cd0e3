/*
 * Singleton reader that builds SearchNeighborFeedQuery.Edge through the Edge companion's invoke.
 * SearchNeighborFeedQueryEdgeListItemReader passes it to readObject for each list element.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchNeighborFeedQueryEdgeReader : (ResponseReader) -> SearchNeighborFeedQuery.Edge {
  override fun invoke(reader: ResponseReader): SearchNeighborFeedQuery.Edge =
      SearchNeighborFeedQuery.Edge.invoke(reader)
}
