/*
 * Singleton reader function that builds SearchNeighborFeedQuery.Node from a ResponseReader through
 * the Node companion's invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchNeighborFeedQueryEdgeNodeReader: (ResponseReader) -> SearchNeighborFeedQuery.Node {
  override operator fun invoke(reader: ResponseReader): SearchNeighborFeedQuery.Node = SearchNeighborFeedQuery.Node.invoke(reader)
}
