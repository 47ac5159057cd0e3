package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list element as a nested object parsed by SearchNeighborFeedQuerySearchResultViewReader.
 */
internal object SearchNeighborFeedQuerySearchResultViewListItemReader : (ResponseReader.ListItemReader)
    -> SearchNeighborFeedQuery.SearchResultView {
  override fun invoke(reader: ResponseReader.ListItemReader):
      SearchNeighborFeedQuery.SearchResultView = reader.readObject(SearchNeighborFeedQuerySearchResultViewReader)
}
