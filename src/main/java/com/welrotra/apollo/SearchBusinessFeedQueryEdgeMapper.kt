/*
 * Maps a response object to SearchBusinessFeedQuery.Edge by calling Edge with the ResponseReader
 * and returning the built value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchBusinessFeedQueryEdgeMapper : ResponseFieldMapper<SearchBusinessFeedQuery.Edge> {
  override fun map(responseReader: ResponseReader): SearchBusinessFeedQuery.Edge = SearchBusinessFeedQuery.Edge(responseReader)
}
