/*
 * Writes each feed item, in list order, as an object through its own marshaller; a null list
 * writes no items.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FeedItemListWriter : Function2<List<ClassifiedFeedsQuery.FeedItem>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<ClassifiedFeedsQuery.FeedItem>?, listItemWriter:
      ResponseWriter.ListItemWriter): Unit {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
