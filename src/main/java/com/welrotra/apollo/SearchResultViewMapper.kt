/*
 * Maps a response reader to a search result view by delegating entirely to
 * SearchNeighborFeedQuery.SearchResultView.invoke, typed only as Any.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchResultViewMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SearchNeighborFeedQuery.SearchResultView.invoke(responseReader)
}
