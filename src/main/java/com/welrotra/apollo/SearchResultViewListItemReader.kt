/*
 * Reads one SearchResultView from a list element: the element is opened as an object and parsed by
 * SearchResultViewReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchResultViewListItemReader :
  Function1<ResponseReader.ListItemReader, SearchBusinessFeedQuery.SearchResultView> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchBusinessFeedQuery.SearchResultView =
    reader.readObject(SearchResultViewReader)
}
