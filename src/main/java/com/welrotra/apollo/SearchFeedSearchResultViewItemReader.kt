/*
 * Reads one list element as a SearchQuery.SearchResultView by delegating the element's object to
 * SearchFeedSearchResultViewReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object SearchFeedSearchResultViewItemReader : Function1<ListItemReader,
    SearchQuery.SearchResultView> {
  override fun invoke(reader: ListItemReader) =
      reader.readObject(SearchFeedSearchResultViewReader)
}
