/*
 * Gives Apollo a ResponseFieldMapper for SearchQuery.SearchResultView; each map call builds a new
 * instance by passing the reader to the constructor, and the mapper keeps no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A ResponseFieldMapper implementation for [SearchResultView].
 */
class SearchQuerySearchResultViewMapper : ResponseFieldMapper<SearchQuery.SearchResultView> {
  override fun map(responseReader: ResponseReader) = SearchQuery.SearchResultView(responseReader)
}
