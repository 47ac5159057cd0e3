/*
 * Singleton reader that builds SearchNeighborFeedQuery.SearchResultView through the
 * SearchResultView companion's invoke. SearchNeighborFeedQuerySearchResultViewListItemReader
 * passes it to readObject for each list element.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchNeighborFeedQuerySearchResultViewReader : (ResponseReader) -> SearchNeighborFeedQuery.SearchResultView
    {
  override fun invoke(reader: ResponseReader): SearchNeighborFeedQuery.SearchResultView =
      SearchNeighborFeedQuery.SearchResultView.invoke(reader)
}
