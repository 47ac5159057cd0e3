/*
 * Public singleton reader function that builds SearchBusinessFeedQuery.Node by calling Node with
 * the given ResponseReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object SearchBusinessFeedQueryEdgeNodeReader : (ResponseReader) -> SearchBusinessFeedQuery.Node {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.Node = SearchBusinessFeedQuery.Node(reader)
}
