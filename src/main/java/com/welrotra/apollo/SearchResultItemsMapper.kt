/*
 * Maps a response reader to a search result items object by delegating entirely to
 * SearchNeighborFeedQuery.SearchResultItems.invoke, typed only as Any.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchResultItemsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SearchNeighborFeedQuery.SearchResultItems.invoke(responseReader)
}
