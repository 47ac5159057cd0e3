/*
 * Reads one popular feed item from an object reader; the items list reader passes it to readObject
 * for each element.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.PopularFeedQuery.FeedItem

internal object PopularFeedQueryPopularPostsFeedFeedItemReader: Function1<ResponseReader, FeedItem> {
    override fun invoke(reader: ResponseReader): FeedItem = FeedItem.invoke(reader)
}
