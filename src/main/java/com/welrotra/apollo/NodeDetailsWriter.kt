/*
 * Writes a list of details into a response list, one object for each detail.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NodeDetailsWriter :
  Function2<List<SearchBusinessFeedQuery.Detail>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchBusinessFeedQuery.Detail>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items, and each detail is written through its own marshaller in list
    // order.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
