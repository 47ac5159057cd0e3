/*
 * Plugs SearchQuery.SearchResultItems into Apollo's field mapping: map passes the current
 * ResponseReader to the constructor, and the mapper itself keeps no state between calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A ResponseFieldMapper implementation for [SearchResultItems].
 */
class SearchQuerySearchResultItemsMapper : ResponseFieldMapper<SearchQuery.SearchResultItems> {
  override fun map(responseReader: ResponseReader) = SearchQuery.SearchResultItems(responseReader)
}
