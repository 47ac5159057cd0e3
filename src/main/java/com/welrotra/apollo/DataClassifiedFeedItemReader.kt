/*
 * A function object that reads a ClassifiedFeedItem by passing the given reader directly to
 * ClassifiedFeedItem.invoke, with no other steps.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.ClassifiedFeedItem

internal object DataClassifiedFeedItemReader : (ResponseReader) -> ClassifiedFeedItem {
    override fun invoke(reader: ResponseReader): ClassifiedFeedItem = ClassifiedFeedItem.invoke(reader)
}
