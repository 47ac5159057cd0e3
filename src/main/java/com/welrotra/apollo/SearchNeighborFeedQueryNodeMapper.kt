/*
 * Maps a response object to SearchNeighborFeedQuery.Node by passing the ResponseReader to the Node
 * companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryNodeMapper : ResponseFieldMapper<SearchNeighborFeedQuery.Node> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Node {
    return SearchNeighborFeedQuery.Node.invoke(responseReader)
  }
}
