/*
 * Maps a response reader onto a SearchQuery.SearchFeed by handing the reader straight to that
 * type's constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A ResponseFieldMapper implementation for [SearchQuery.SearchFeed].
 */
class SearchFeedMapper : ResponseFieldMapper<SearchQuery.SearchFeed> {
  override fun map(responseReader: ResponseReader) = SearchQuery.SearchFeed(responseReader)
}
