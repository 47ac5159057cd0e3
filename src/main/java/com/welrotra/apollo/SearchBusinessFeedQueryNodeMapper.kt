/*
 * Maps a response object to SearchBusinessFeedQuery.Node by calling Node with the ResponseReader
 * and returning the built value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchBusinessFeedQueryNodeMapper : ResponseFieldMapper<SearchBusinessFeedQuery.Node> {
  override fun map(responseReader: ResponseReader): SearchBusinessFeedQuery.Node = SearchBusinessFeedQuery.Node(responseReader)
}
