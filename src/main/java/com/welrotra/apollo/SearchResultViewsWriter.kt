/*
 * Serializes a nullable search result view list into a list item writer, one object per view,
 * using each view's marshaller.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchResultViewsWriter : Function2<List<SearchPostFeedQuery.SearchResultView>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<SearchPostFeedQuery.SearchResultView>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items, the same as an empty one.
    if (value != null) {
      for (__item in value) {
        listItemWriter.writeObject(__item.marshaller())
      }
    }
  }
}
