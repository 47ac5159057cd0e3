/*
 * Maps a ResponseReader to a SearchPostFeedQuery.Edge; the mapper has no fields, and map returns
 * whatever Edge.invoke builds.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryEdgeMapper : ResponseFieldMapper<SearchPostFeedQuery.Edge> {
  override fun map(responseReader: ResponseReader): SearchPostFeedQuery.Edge {
    return SearchPostFeedQuery.Edge.invoke(responseReader)
  }
}
