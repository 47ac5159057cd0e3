/*
 * Maps a response object to SearchNeighborFeedQuery.Edge by passing the ResponseReader to the Edge
 * companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryEdgeMapper : ResponseFieldMapper<SearchNeighborFeedQuery.Edge> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Edge {
    return SearchNeighborFeedQuery.Edge.invoke(responseReader)
  }
}
