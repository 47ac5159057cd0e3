/*
 * Writes each Edge of a search result list as an object entry through that edge's own marshaller,
 * in list order, and writes nothing for a null list.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SearchQuerySearchResultItemsEdgesWriter : Function2<List<SearchQuery.Edge>?,
    ListItemWriter, Unit> {
  override fun invoke(
    list: List<SearchQuery.Edge>?,
    listItemWriter: ListItemWriter
  ) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
