/*
 * Writes the search result views into a response list, one object for each view.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchBusinessFeedResultsWriter :
  Function2<List<SearchBusinessFeedQuery.SearchResultView>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<SearchBusinessFeedQuery.SearchResultView>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ): Unit {
    // A null list writes no items, and each view writes itself through its own marshaller, so the
    // output order follows the list.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
