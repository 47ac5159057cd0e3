/*
 * Writes a list of badges into a response list, one object for each badge.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NodeBadgesWriter :
  Function2<List<SearchBusinessFeedQuery.Badge>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchBusinessFeedQuery.Badge>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items, and each badge is written through its own marshaller in list
    // order.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
