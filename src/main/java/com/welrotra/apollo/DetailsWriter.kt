/*
 * Serializes a nullable detail list into a list item writer, one object per detail, using each
 * detail's marshaller.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DetailsWriter : Function2<List<SearchPostFeedQuery.Detail>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<SearchPostFeedQuery.Detail>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items, the same as an empty one.
    if (value != null) {
      for (__item in value) {
        listItemWriter.writeObject(__item.marshaller())
      }
    }
  }
}
