package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchPostFeedQuerySearchResultViewListItemReader : Function1<ResponseReader.ListItemReader, SearchPostFeedQuery.SearchResultView> {
  /**
   * Each list element is read as a nested object, then built by SearchPostFeedQuerySearchResultViewReader.
   */
  override operator fun invoke(reader: ResponseReader.ListItemReader): SearchPostFeedQuery.SearchResultView = reader.readObject<SearchPostFeedQuery.SearchResultView>(SearchPostFeedQuerySearchResultViewReader)
}
