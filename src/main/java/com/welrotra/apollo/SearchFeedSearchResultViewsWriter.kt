/*
 * Writes each search result view as a list item through its own marshaller, in list order.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SearchFeedSearchResultViewsWriter : Function2<List<SearchQuery.SearchResultView>?,
    ListItemWriter, Unit> {
  override fun invoke(
    list: List<SearchQuery.SearchResultView>?,
    listItemWriter: ListItemWriter
  ) {
    // A null list writes no items.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
