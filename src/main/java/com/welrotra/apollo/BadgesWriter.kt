/*
 * Serializes a nullable badge list into a list item writer, one object per badge, using each
 * badge's marshaller.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BadgesWriter : Function2<List<SearchPostFeedQuery.Badge>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<SearchPostFeedQuery.Badge>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items, the same as an empty one.
    if (value != null) {
      for (__item in value) {
        listItemWriter.writeObject(__item.marshaller())
      }
    }
  }
}
