/*
 * Turns one element of a response list into a FeedItem: readObject reads the element as an object
 * and FeedItem.invoke parses it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object FeedItemsReader : Function1<ResponseReader.ListItemReader, ClassifiedFeedsQuery.FeedItem> {
  public override fun invoke(reader: ResponseReader.ListItemReader): ClassifiedFeedsQuery.FeedItem =
      reader.readObject { ClassifiedFeedsQuery.FeedItem.invoke(it) }
}
