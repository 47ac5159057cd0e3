/*
 * Maps a response reader to one ClassifiedFeedsQuery.FeedItem by delegating to FeedItem.invoke;
 * the mapper itself holds no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FeedItemMapper : ResponseFieldMapper<ClassifiedFeedsQuery.FeedItem> {
  public override fun map(responseReader: ResponseReader): ClassifiedFeedsQuery.FeedItem =
      ClassifiedFeedsQuery.FeedItem.invoke(responseReader)
}
