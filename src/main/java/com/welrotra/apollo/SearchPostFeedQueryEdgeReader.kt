/*
 * Builds a SearchPostFeedQuery.Edge through Edge.invoke; SearchPostFeedQueryEdgeListItemReader
 * hands this object to readObject for each list element.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchPostFeedQueryEdgeReader : Function1<ResponseReader, SearchPostFeedQuery.Edge> {
  override operator fun invoke(reader: ResponseReader): SearchPostFeedQuery.Edge = SearchPostFeedQuery.Edge.invoke(reader)
}
