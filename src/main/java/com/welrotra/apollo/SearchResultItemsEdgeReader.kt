/*
 * Builds a SearchQuery.Edge by passing the current object's reader to its constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchResultItemsEdgeReader : Function1<ResponseReader,
    SearchQuery.Edge> {
  override fun invoke(reader: ResponseReader) = SearchQuery.Edge(reader)
}
