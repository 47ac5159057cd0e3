/*
 * Serializes a nullable edge list into a list item writer, one object per edge, using each edge's
 * marshaller.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EdgesWriter : Function2<List<SearchPostFeedQuery.Edge>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<SearchPostFeedQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items, the same as an empty one.
    if (value != null) {
      for (__item in value) {
        listItemWriter.writeObject(__item.marshaller())
      }
    }
  }
}
