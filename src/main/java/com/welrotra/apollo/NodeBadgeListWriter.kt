/*
 * Writes each badge of a list into an Apollo list item writer, in list order, through the badge's
 * own marshaller.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NodeBadgeListWriter : (List<SearchNeighborFeedQuery.Badge>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
    badge: List<SearchNeighborFeedQuery.Badge>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null badge list leaves the writer untouched and writes no items.
    if (badge != null) {
      for (some in badge) {
        listItemWriter.writeObject(some.marshaller())
      }
    }
  }
}
